// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the backend text control a client editor shows.
package com.jetbrains.rdclient.document

import com.intellij.openapi.editor.Editor
import com.jetbrains.rd.ide.model.TextControlModel
import java.util.Collections
import java.util.WeakHashMap

/** Filled by the IDE when it binds an editor to a backend text control. */
val textControlModels: MutableMap<Editor, TextControlModel> = Collections.synchronizedMap(WeakHashMap())

fun Editor.getTextControlModel(): TextControlModel? = textControlModels[this]
