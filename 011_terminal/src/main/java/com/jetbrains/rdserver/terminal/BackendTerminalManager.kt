/*
 * Project-level service that gives backend terminals a session id and binds them to the terminal
 * host of each remote client. New widgets go through createWidgetForSpecificId or bindTerminal,
 * which store the id on the BackendTtyConnector and bind it for every remote session present at
 * that moment. connectClientToAllTerminals brings one session up to date with terminals that
 * already exist. Widgets whose connector is not a BackendTtyConnector are left out of both paths.
 */
package com.jetbrains.rdserver.terminal

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.client.forEachSession
import com.intellij.openapi.components.Service
import com.intellij.openapi.project.Project
import com.intellij.terminal.JBTerminalWidget
import com.intellij.terminal.ui.TerminalWidget
import com.jetbrains.rd.platform.util.noReenter
import org.jetbrains.annotations.ApiStatus
import org.jetbrains.annotations.Nls
import org.jetbrains.plugins.terminal.ShellTerminalWidget
import org.jetbrains.plugins.terminal.TerminalToolWindowManager
import kotlin.ReplaceWith

@Service(Service.Level.PROJECT)
class BackendTerminalManager(private val project: Project) {
  /**
   * Guard key handed to noReenter around widget creation.
   */
  val terminalCreationInProcess = Any()

  companion object {
    fun getInstance(project: Project): BackendTerminalManager = project.getService(BackendTerminalManager::class.java)

    // Lives in the companion, so ids count up across all projects rather than per project.
    private var nextSessionIdIndex = 0

    @ApiStatus.Internal
    fun createSessionId(): String = "${ClientId.localId.value}#${nextSessionIdIndex++}"

    // The id is stored on the connector before any remote host binds it, and remote sessions that
    // connect afterwards are handled by connectClientToAllTerminals.
    fun bindTerminal(project: Project, widget: TerminalWidget, sessionId: String? = null) {
      val shellTerminalWidget = JBTerminalWidget.asJediTermWidget(widget) as? ShellTerminalWidget
      if (shellTerminalWidget == null) {
        LOG.warn("Skipping binding of widget $widget, because JBTerminalWidget.asJediTermWidget(widget) returned null")
        return;
      }

      widget.ttyConnectorAccessor.executeWithTtyConnector { connector ->
        val connector = connector as? BackendTtyConnector ?: return@executeWithTtyConnector
        connector.sessionId = sessionId ?: createSessionId()
        project.forEachSession(ClientKind.REMOTE) {
          BackendTerminalHost.getInstance(it).bind(shellTerminalWidget, connector)
        }
      }
    }
  }

  fun createWidgetForSpecificId(sessionId: String, @Nls sessionName: String?, shellCommand: List<String>?) {
    noReenter(terminalCreationInProcess) {
      val terminalToolWindowManager = TerminalToolWindowManager.getInstance(project)
      // The caller's sessionId, not a generated one, is what bindTerminal then assigns to the new
      // widget.
      val widget = terminalToolWindowManager.createNewSession(null as TerminalWidget?, sessionName, shellCommand, true, false)
      bindTerminal(project, widget, sessionId)
    }
  }

  @Deprecated(
    "All terminals are shared, so you can just create a widget using TerminalToolWindowManager or use createWidgetForSpecificId(String, String) if you need to have a specific protocol session id",
  )
  @ApiStatus.ScheduledForRemoval
  fun createNewSharedTerminal(sessionId: String, @Nls sessionName: String?) {
    createWidgetForSpecificId(sessionId, sessionName, null)
  }

  @Deprecated(
    "All terminals are shared, so this does nothing, if you need to have a specific protocol session id for the terminal, you can " +
    "use createWidgetForSpecificId(String, String)",
  )
  @ApiStatus.ScheduledForRemoval
  fun shareTerminal(widget: TerminalWidget, sessionId: String) { }

  @Deprecated(
    "All terminals are shared, so this does nothing, if you need to have a specific protocol session id for the terminal, you can " +
    "use createWidgetForSpecificId(String, String)",
  )
  @ApiStatus.ScheduledForRemoval
  fun shareTerminal(widget: ShellTerminalWidget, sessionId: String) { }

  @Deprecated("All terminals are shared, so this does nothing")
  @ApiStatus.ScheduledForRemoval
  fun stopSharingTerminal(widget: TerminalWidget) { }

  @Deprecated(
    "All terminals are shared, use connectClientToAllTerminals(ClientProjectSession) instead",
    ReplaceWith("connectClientToAllTerminals(ClientProjectSession)"))
  @ApiStatus.ScheduledForRemoval
  fun connectClientToAllSharedTerminals(session: ClientProjectSession) = connectClientToAllTerminals(session)

  /**
   * Binds one client session to every existing shell terminal it has not bound yet, so calling it
   * again for the same session does not bind a terminal twice.
   */
  fun connectClientToAllTerminals(session: ClientProjectSession) {
    val terminalToolWindowManager = TerminalToolWindowManager.getInstance(project)
    for (terminalWidget in terminalToolWindowManager.terminalWidgets.filter { ShellTerminalWidget.asShellJediTermWidget(it) != null }) {
      val connector = terminalWidget.ttyConnector as? BackendTtyConnector ?: continue
      // Terminals without an id never went through bindTerminal with a backend connector and are
      // skipped.
      val sessionId = connector.sessionId ?: continue

      val terminalHost = BackendTerminalHost.getInstance(session)
      if (terminalHost.isSessionBound(sessionId)) continue
      // The !! holds because the loop only visits widgets for which asShellJediTermWidget returned
      // non-null.
      terminalHost.bind(ShellTerminalWidget.asShellJediTermWidget(terminalWidget)!!, connector)
    }
  }
}
