package com.intellij.cwm.plugin.lobby

import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.CommonDataKeys
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.actionSystem.DataKey
import com.intellij.openapi.application.ApplicationImpl
import com.intellij.openapi.client.ClientAppSessionImpl
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.components.service
import com.intellij.openapi.ide.CopyPasteManager
import com.intellij.openapi.project.Project
import com.intellij.openapi.project.ProjectManager
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import com.intellij.cwm.plugin.actions.LobbyToggleAction
import com.intellij.cwm.plugin.common.connection.ClientState
import com.intellij.cwm.plugin.common.connection.ConnectionSettings
import com.intellij.cwm.plugin.ui.CWMHostNotifications
import com.intellij.notification.Notification
import com.intellij.notification.Notifications
import com.jetbrains.codeWithMe.connection.ConnectionContext
import com.jetbrains.rd.platform.codeWithMe.network.DatagramSocketWrapper
import com.jetbrains.rd.platform.codeWithMe.network.turn.TurnClient
import com.jetbrains.rd.platform.codeWithMe.server.ServerSettings
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import java.awt.datatransfer.DataFlavor
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import kotlin.jvm.internal.Ref
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import testkit.startApplication
import java.nio.file.Path

class LobbyActionsTest {
  private lateinit var app: ApplicationImpl
  private lateinit var project: Project

  @BeforeEach
  fun open(@TempDir folder: Path) {
    app = startApplication()
    project = ProjectManager.getInstance().loadAndOpenProject("$folder")!!
  }

  @AfterEach
  fun close() = app.dispose()

  private fun update(id: String): AnActionEvent {
    val action = ActionManager.getInstance().getAction(id)!!
    val event = AnActionEvent(object : DataContext {
      @Suppress("UNCHECKED_CAST")
      override fun <T> getData(key: DataKey<T>): T? = if (key == CommonDataKeys.PROJECT) project as T else null
    }, action.templatePresentation.clone())
    action.update(event)
    return event
  }

  @Test
  fun `J004-01 the lobby toggle is shown while Code With Me is available and shows the licence message`() {
    val event = update("CodeWithMe.LobbyToggle")
    assertTrue(event.presentation.isEnabledAndVisible)
    val out = System.out
    val printed = ByteArrayOutputStream()
    System.setOut(PrintStream(printed, true))
    try {
      ActionManager.getInstance().getAction("CodeWithMe.LobbyToggle")!!.actionPerformed(event)
    }
    finally {
      System.setOut(out)
    }
    assertTrue(printed.toString().contains("[dialog] lobby.license.title"), printed.toString())
    assertNull(LobbyToggleAction.configurations)
  }

  /** Connects the project's lobby client as its TURN flow would, through the closure it hands the relay. */
  private fun connect(lifetime: LifetimeDefinition) = runBlocking {
    val turnClient = Ref.ObjectRef<TurnClient>().apply { element = TurnClient() }
    val socket = Ref.ObjectRef<DatagramSocketWrapper>().apply { element = DatagramSocketWrapper() }
    ConnectLambda(LobbyClient.getInstance(project), LifetimeDefinition(), SessionHolder(), object : ConnectionSettings { override val serverUri = "http://127.0.0.1:1/s/1" },
                  ServerContext("lobby"), ClientState(), turnClient, ConnectionContext(), lazyOf(ServerSettings()), socket)
      .invoke(lifetime, InetSocketAddress(InetAddress.getLoopbackAddress(), 1))
  }

  @Test
  fun `J004-05 the TURN closure opens the lobby session for its lifetime`() {
    val lifetime = LifetimeDefinition()
    connect(lifetime)
    assertEquals(URI("http://127.0.0.1:1/s/1"), LobbyClient.getInstance(project).getJoinLink())
    lifetime.terminate()
    assertNull(LobbyClient.getInstance(project).activeSession())
  }

  @Test
  fun `J004-02 the join link of the active session goes to the clipboard, with a notification`() {
    assertFalse(update("CodeWithMe.CopyJoinLink").presentation.isEnabledAndVisible)
    connect(LifetimeDefinition())
    val notified = ArrayList<Notification>()
    project.messageBus.connect().subscribe(Notifications.TOPIC, object : Notifications {
      override fun notify(notification: Notification) { notified.add(notification) }
    })
    val event = update("CodeWithMe.CopyJoinLink")
    assertTrue(event.presentation.isEnabledAndVisible)
    ActionManager.getInstance().getAction("CodeWithMe.CopyJoinLink")!!.actionPerformed(event)
    assertEquals("http://127.0.0.1:1/s/1", CopyPasteManager.getInstance().getContents()!!.getTransferData(DataFlavor.stringFlavor))
    assertEquals(listOf(CWMHostNotifications.DisplayId.COPY_JOIN_LINK_COPIED.value), notified.map { it.displayId })
  }

  @Test
  fun `J004-03 the lobby menu shows once a guest is connected`() {
    assertFalse(update("CodeWithMe.Lobby").presentation.isEnabledAndVisible)
    app.service<ClientSessionsManager>().addSession(ClientAppSessionImpl(app, ClientKind.GUEST))
    assertTrue(update("CodeWithMe.Lobby").presentation.isEnabledAndVisible)
  }
}
