package com.jetbrains.rdserver.editors

import com.intellij.openapi.editor.Editor
import com.intellij.openapi.util.Key
import com.jetbrains.rd.ide.model.TextControlId

/** The backend's end of an editor a client shows: the id of the client's text control. */
class BackendEditorSynchronizer(val editor: Editor, val textControlId: TextControlId)

object BackendEditorHost {
  /** Set on an editor while a client shows it. */
  @JvmField val SYNCHRONIZER_KEY: Key<BackendEditorSynchronizer> = Key.create("rdserver.editorSynchronizer")

  @JvmStatic fun getSynchronizer(editor: Editor): BackendEditorSynchronizer? = editor.getUserData(SYNCHRONIZER_KEY)
}

fun Editor.getTextControlId(): TextControlId? = BackendEditorHost.getSynchronizer(this)?.textControlId

fun BackendEditorSynchronizer.getTextControlId(): TextControlId? = textControlId
