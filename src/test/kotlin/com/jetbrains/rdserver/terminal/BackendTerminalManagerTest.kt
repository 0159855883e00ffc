package com.jetbrains.rdserver.terminal

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.application.ApplicationImpl
import com.intellij.openapi.client.ClientAppSessionImpl
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.client.sessionOf
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.intellij.openapi.project.ProjectManager
import com.intellij.sh.run.terminal.ShTerminalRunner
import com.jetbrains.rd.platform.codeWithMe.permissions.TerminalAccessLevel
import com.jetbrains.rdserver.permissions.ClientPermissionListener
import com.jetbrains.rdserver.permissions.PermissionModel
import org.jetbrains.plugins.terminal.TerminalToolWindowManager
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import testkit.startApplication
import java.nio.file.Path

class BackendTerminalManagerTest {
  private val app: ApplicationImpl = startApplication()

  @AfterEach
  fun stop() = app.dispose()

  private fun open(dir: Path): Project = ProjectManager.getInstance().loadAndOpenProject("$dir")!!

  private fun guest() = ClientAppSessionImpl(app, ClientKind.GUEST).also { service<ClientSessionsManager>().addSession(it) }

  /** Opens a terminal with the given protocol id and starts its process. */
  private fun startTerminal(project: Project, sessionId: String): BackendTtyConnector {
    BackendTerminalManager.getInstance(project).createWidgetForSpecificId(sessionId, "Shell", null)
    val widget = TerminalToolWindowManager.getInstance(project).terminalWidgets.last()
    return BackendTtyConnector().also { widget.ttyConnectorAccessor.ttyConnector = it }
  }

  @Test
  fun `J011-01 a terminal is bound for each connected guest once its process starts`(@TempDir dir: Path) {
    val project = open(dir)
    val guest = guest()
    val connector = startTerminal(project, "s1")
    assertEquals("s1", connector.sessionId)
    assertTrue(BackendTerminalHost.getInstance(project.sessionOf(guest)).isSessionBound("s1"))
  }

  @Test
  fun `J011-02 a guest given terminal access is connected to the terminals opened before`(@TempDir dir: Path) {
    val project = open(dir)
    startTerminal(project, "s1")
    val guest = guest()
    val host = BackendTerminalHost.getInstance(project.sessionOf(guest))
    val publisher = app.messageBus.syncPublisher(ClientPermissionListener.TOPIC)

    publisher.permissionsChanged(guest, PermissionModel(TerminalAccessLevel.Full), PermissionModel(TerminalAccessLevel.Disabled))
    assertFalse(host.isSessionBound("s1"))
    publisher.permissionsChanged(guest, PermissionModel(TerminalAccessLevel.Disabled), PermissionModel(TerminalAccessLevel.Readonly))
    assertTrue(host.isSessionBound("s1"))
  }

  @Test
  fun `J011-03 a guest runs a script only in a terminal bound for it`(@TempDir dir: Path) {
    val project = open(dir)
    val runner = app.extensionList("com.intellij.sh.shRunner").single() as ShTerminalRunner
    startTerminal(project, "s1")
    val content = TerminalToolWindowManager.getInstance(project).contents.single()
    val guest = guest()

    assertNotNull(runner.getSuitableProcess(project, content, "$dir"))
    assertNull(ClientId.withClientId(guest.clientId) { runner.getSuitableProcess(project, content, "$dir") })
    BackendTerminalManager.getInstance(project).connectClientToAllTerminals(project.sessionOf(guest))
    assertNotNull(ClientId.withClientId(guest.clientId) { runner.getSuitableProcess(project, content, "$dir") })
  }
}
