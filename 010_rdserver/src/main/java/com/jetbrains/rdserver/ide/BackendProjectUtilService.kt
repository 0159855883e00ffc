/*
 * Routes project-window focus requests according to the current client's session. A missing or
 * local session falls back to the inherited local focusing, and a remote session fires a focus
 * event to the frontend through the protocol model. A static marker shared by all instances, once
 * non-null, turns later calls into no-ops.
 */
package com.jetbrains.rdserver.ide

import com.intellij.codeWithMe.ClientId
import com.intellij.ide.impl.ProjectUtilService
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.getProjectViewModel
import com.jetbrains.rdserver.actions.ActionTimestamp
import com.jetbrains.rdserver.core.protocolModel

class BackendProjectUtilService(project: Project) : ProjectUtilService(project) {

  override fun focusProjectWindow(stealFocusIfAppInactive: Boolean) {
    val currentMarker = marker
    // The session is looked up for the current ClientId, so the outcome depends on which client
    // context invokes this.
    val lifetime = ClientSessionsManager.getProjectSession(project, ClientId.current)
    if (currentMarker != null) return

    if (lifetime == null) {
      // No client session for this project: use the local behaviour
      super.focusProjectWindow(stealFocusIfAppInactive)
      return
    }

    if (lifetime.isLocal) {
      super.focusProjectWindow(stealFocusIfAppInactive)
    }
    else {
      // Remote client: ask the frontend to focus its project window
      lifetime.protocolModel.getProjectViewModel().focusProjectWindow.fire(stealFocusIfAppInactive)
      // The marker is set only when ActionTimestamp.marker is null. Once it is set, the early
      // return above skips every later call.
      if (ActionTimestamp.marker == null) {
        marker = ""
      }
    }
  }

  companion object {
    @JvmStatic
    var marker: String? = null

    init {
      if (marker != null) {
        marker = ""
      }
    }
  }
}
