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

  @Test
  fun `J004-02 without an active session there is no join link to copy`() {
    assertFalse(update("CodeWithMe.CopyJoinLink").presentation.isEnabledAndVisible)
    CopyJoinLinkAction.copyJoinLink(project)
    assertNull(CopyPasteManager.getInstance().getContents())
  }

  @Test
  fun `J004-03 the lobby menu shows once a guest is connected`() {
    assertFalse(update("CodeWithMe.Lobby").presentation.isEnabledAndVisible)
    app.service<ClientSessionsManager>().addSession(ClientAppSessionImpl(app, ClientKind.GUEST))
    assertTrue(update("CodeWithMe.Lobby").presentation.isEnabledAndVisible)
  }
}
