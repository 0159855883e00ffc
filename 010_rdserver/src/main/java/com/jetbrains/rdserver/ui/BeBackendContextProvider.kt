package com.jetbrains.rdserver.ui

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.editor.impl.EditorComponentImpl
import com.intellij.ui.awt.RelativePoint
import com.jetbrains.rd.ide.model.BePopupPosition
import com.jetbrains.rd.ide.model.BePopupPositionContext
import com.jetbrains.rd.ide.model.BePopupPositionEditorContext
import com.jetbrains.rdserver.editors.getTextControlId

/** Where on a client a popup at a backend point shows: in the client's editor that shows the point's editor; else nowhere known. */
object BeBackendContextProvider {
  @JvmStatic
  fun getPointContext(session: ClientAppSession, point: RelativePoint, preferredPosition: BePopupPosition?): BePopupPositionContext? {
    val editor = (point.originalComponent as? EditorComponentImpl)?.editor ?: return null
    return editor.getTextControlId()?.let { BePopupPositionEditorContext(it, preferredPosition) }
  }
}
