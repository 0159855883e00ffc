// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the frontend's editors that show the backend's
// text controls, by the text control's id.
package com.jetbrains.rdclient.editors

import com.intellij.openapi.editor.Editor
import com.jetbrains.rd.ide.model.TextControlId
import java.util.concurrent.ConcurrentHashMap

/** Filled by the IDE when it opens an editor for a backend text control. */
val textControlEditors: MutableMap<TextControlId, Editor> = ConcurrentHashMap()

fun toEditorOrNull(id: TextControlId): Editor? = textControlEditors[id]
