/*
 * Captures a status bar timestamp holding an optional editor id, and rebuilds a backend status bar
 * from it when data is requested.
 */
package com.jetbrains.rdserver.actions.timestamps

import com.intellij.openapi.actionSystem.PlatformDataKeys
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.wm.StatusBar
import com.jetbrains.rd.ide.model.RdFileEditorId
import com.jetbrains.rd.ide.model.StatusBarTimestampModel
import com.jetbrains.rdserver.actions.ActionTimestamp
import com.jetbrains.rdserver.actions.ActionTimestampKey
import com.jetbrains.rdserver.fileEditors.BackendFileEditorHost

class StatusBarTimestamp(private val session: ClientProjectSession, fileEditorId: RdFileEditorId?) : ActionTimestamp<StatusBarTimestampModel>(NAME, StatusBarTimestampModel(fileEditorId)) {
  /**
   * Each call builds a new mock status bar; a null editor id passes a null editor, otherwise the
   * session's editor host resolves the id.
   */
  override fun getData(): StatusBar? = BackendMockStatusBar(session.project, model.fileEditorId?.let { BackendFileEditorHost.getInstance(session).getEditor(it) })

  companion object {
    // Keyed by the STATUS_BAR data key's name, which ties this timestamp to that key.
    val NAME = ActionTimestampKey<StatusBarTimestamp, StatusBarTimestampModel>(PlatformDataKeys.STATUS_BAR.name)
  }
}
