package com.jetbrains.rdserver

import com.intellij.ui.SimpleTextAttributes
import com.jetbrains.ide.model.uiautomation.RichText

/** [text] as the client draws it with [attributes]. */
fun toRichText(text: String, attributes: SimpleTextAttributes): RichText = RichText(text, attributes.fgColor)
