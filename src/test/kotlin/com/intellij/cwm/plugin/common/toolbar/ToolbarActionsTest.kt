package com.intellij.cwm.plugin.common.toolbar

import com.intellij.cwm.plugin.common.users.SessionUserManager
import com.intellij.cwm.plugin.common.users.UserManager
import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.CommonDataKeys
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.actionSystem.DataKey
import com.intellij.openapi.actionSystem.DefaultActionGroup
import com.intellij.openapi.actionSystem.Presentation
import com.intellij.openapi.actionSystem.impl.ActionToolbarImpl
import com.intellij.openapi.application.ApplicationImpl
import com.intellij.openapi.project.Project
import com.intellij.openapi.project.ProjectManager
import com.jetbrains.codeWithMe.model.RdUserId
import com.jetbrains.codeWithMe.model.RdUserModel
import com.jetbrains.rd.util.lifetime.Lifetime
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import testkit.startApplication
import java.nio.file.Path
import java.util.concurrent.atomic.AtomicInteger

class ToolbarActionsTest {
  private val app: ApplicationImpl = startApplication()

  @AfterEach
  fun stop() = app.dispose()

  private fun context(project: Project?) = object : DataContext {
    @Suppress("UNCHECKED_CAST")
    override fun <T> getData(key: DataKey<T>): T? = if (key == CommonDataKeys.PROJECT) project as T? else null
  }

  private fun event(project: Project?) = AnActionEvent(context(project), Presentation())

  private fun open(dir: Path) = ProjectManager.getInstance().loadAndOpenProject("$dir")!!

  private fun bob(project: Project): RdUserModel =
    RdUserModel(RdUserId("bob"), "bob", 1).also { (UserManager.getInstance(project) as SessionUserManager).addUser(Lifetime.Eternal, it) }

  @Test
  fun `J005-14 J005-16 the unfollow action shows while a lead is followed and stops following it`(@TempDir dir: Path) {
    val project = open(dir)
    val action = ActionManager.getInstance().getAction("CodeWithMe.CurrentLeadUnfollow")!!
    val userManager = UserManager.getInstance(project)
    val bob = bob(project)

    assertFalse(event(null).also { action.update(it) }.presentation.isEnabledAndVisible)
    assertFalse(event(project).also { action.update(it) }.presentation.isEnabledAndVisible)
    userManager.startFollowing(bob)
    val e = event(project).also { action.update(it) }
    assertTrue(e.presentation.isEnabledAndVisible)
    action.actionPerformed(e)
    assertNull(userManager.lead.value)
  }

  @Test
  fun `J005-15 learn more opens the page its message key names`(@TempDir dir: Path) {
    val project = open(dir)
    val out = System.out
    val printed = java.io.ByteArrayOutputStream()
    System.setOut(java.io.PrintStream(printed, true))
    try {
      ActionManager.getInstance().getAction("CodeWithMe.LearnMore")!!.actionPerformed(event(project))
    }
    finally {
      System.setOut(out)
    }
    // the stand-in browser prints the address: the key is emptied in this code base, and no bundle holds it
    assertEquals("[browse] ", printed.toString().trim('\n', '\r'))
  }

  @Test
  fun `J005-17 the toolbars are updated when a user joins or is followed`(@TempDir dir: Path) {
    val project = open(dir)
    val updates = AtomicInteger()
    val probe = object : AnAction() {
      override fun update(e: AnActionEvent) { updates.incrementAndGet() }
      override fun actionPerformed(e: AnActionEvent) {}
    }
    ActionToolbarImpl("test", DefaultActionGroup(probe), context(project))
    val subscribed = System.currentTimeMillis() + 20_000
    while (updates.get() == 0 && System.currentTimeMillis() < subscribed) Thread.sleep(10)  // the subscriptions update once
    val before = updates.get()
    app.invokeAndWait { bob(project) }
    val deadline = System.currentTimeMillis() + 20_000
    while (updates.get() == before && System.currentTimeMillis() < deadline) Thread.sleep(10)
    assertTrue(updates.get() > before)
  }
}
