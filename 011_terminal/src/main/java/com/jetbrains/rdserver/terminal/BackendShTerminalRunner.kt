/*
 * Narrows which existing terminal the shell-script runner may reuse: a local session gets the
 * parent's pick unchanged, while a remote session gets it only if that client's terminal host has
 * bound the terminal's session id.
 */
package com.jetbrains.rdserver.terminal

import com.intellij.openapi.client.currentSession
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Pair
import com.intellij.sh.run.terminal.ShTerminalRunner
import com.intellij.terminal.ui.TerminalWidget
import com.intellij.ui.content.Content

private class BackendShTerminalRunner: ShTerminalRunner() {
  override fun getSuitableProcess(project: Project, content: Content, workingDirectory: String): Pair<Content, TerminalWidget>? {
    val result = super.getSuitableProcess(project, content, workingDirectory) ?: return null

    val currentSession = project.currentSession
    if (currentSession.isLocal) return result

    // make sure that only terminals bound by the terminal host can be used
    val session = result.second ?: return null
    // Terminals not run through a BackendTtyConnector, or still without a session id, are never
    // reused for a remote client.
    val connector = session.ttyConnector as? BackendTtyConnector ?: return null
    val sessionId = connector.sessionId ?: return null
    if (!BackendTerminalHost.getInstance(currentSession).isSessionBound(sessionId)) {
      return null
    }

    return result

  }
}
