package com.intellij.cwm.plugin.common.tabection

import com.intellij.cwm.plugin.common.users.CWMUserFocusHost
import com.intellij.cwm.plugin.common.users.SessionUserManager
import com.intellij.cwm.plugin.common.users.UserManager
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.actionSystem.DataKey
import com.intellij.openapi.actionSystem.Presentation
import com.intellij.openapi.fileEditor.impl.tabActions.base.EditorTabDataProvider
import com.intellij.openapi.project.ProjectManager
import com.intellij.ui.content.Content
import com.jetbrains.codeWithMe.model.RdUserId
import com.jetbrains.codeWithMe.model.RdUserModel
import com.jetbrains.rd.util.lifetime.Lifetime
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import testkit.startApplication
import java.nio.file.Path

class UserTabActionsTest {
  private val host = RdUserModel(RdUserId("host"), "zed", 0, isHost = true)
  private val bob = RdUserModel(RdUserId("bob"), "bob", 1)

  private fun update(action: CWMSingleUserAction): Presentation {
    val e = AnActionEvent(object : DataContext { override fun <T> getData(key: DataKey<T>): T? = null }, Presentation())
    action.update(e)
    return e.presentation
  }

  @Test
  fun `J005-12 each tab avatar shows one of the tab's users, the host first, and the lead's tool window shows the lead`(@TempDir dir: Path) {
    val provider = object : EditorTabDataProvider<RdUserModel> {
      override fun getList(e: AnActionEvent) = listOf(bob, host)
    }
    val first = update(CWMSingleUserAction(0, provider))
    assertTrue(first.isEnabledAndVisible)
    assertEquals("zed", first.text)
    assertNotNull(first.icon)
    assertEquals("bob", update(CWMSingleUserAction(1, provider)).text)
    assertFalse(update(CWMSingleUserAction(2, provider)).isEnabledAndVisible)

    val app = startApplication()
    try {
      val project = ProjectManager.getInstance().loadAndOpenProject("$dir")!!
      (UserManager.getInstance(project) as SessionUserManager).apply { addUser(Lifetime.Eternal, bob); startFollowing(bob) }
      CWMUserFocusHost.getInstance(project).setLeadActiveToolWindowId("Terminal")
      val tabs = CWMContentTabActionProvider()
      assertTrue(tabs.createAction(project, "Terminal", Content("Local"), bob).available)
      assertFalse(tabs.createAction(project, "Project", Content("Files"), bob).available)
    }
    finally {
      app.dispose()
    }
  }
}
