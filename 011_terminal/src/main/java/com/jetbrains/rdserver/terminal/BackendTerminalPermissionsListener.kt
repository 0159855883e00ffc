/*
 * Reacts to a client's permission change: when terminal access changes to any level other than
 * Disabled, each of that client's project sessions is bound to all existing terminals of its
 * project.
 */
package com.jetbrains.rdserver.terminal

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.platform.codeWithMe.permissions.TerminalAccessLevel
import com.jetbrains.rdserver.permissions.ClientPermissionListener
import com.jetbrains.rdserver.permissions.PermissionModel

class BackendTerminalPermissionsListener : ClientPermissionListener {
  override fun permissionsChanged(session: ClientAppSession, old: PermissionModel, new: PermissionModel) {
    val terminalAccess = new.terminalAccess
    if (terminalAccess == old.terminalAccess) return
    if (terminalAccess != TerminalAccessLevel.Disabled) {
      for (projectSession in session.projectSessions) {
        BackendTerminalManager.getInstance(projectSession.project).connectClientToAllTerminals(projectSession)
      }
    }
  }
}
