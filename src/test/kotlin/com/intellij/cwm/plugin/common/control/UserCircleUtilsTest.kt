package com.intellij.cwm.plugin.common.control

import com.intellij.cwm.plugin.common.control.oldUi.CWMCirclesPane
import com.intellij.cwm.plugin.common.control.oldUi.CWMCirclesPaneSeparatorClosure
import com.intellij.cwm.plugin.common.users.SessionUserManager
import com.intellij.cwm.plugin.common.users.UserManager
import com.intellij.openapi.application.ApplicationImpl
import com.intellij.openapi.project.ProjectManager
import com.jetbrains.codeWithMe.model.RdUserId
import com.jetbrains.codeWithMe.model.RdUserModel
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import testkit.startApplication
import java.nio.file.Path
import javax.swing.JLabel

class UserCircleUtilsTest {
  private val app: ApplicationImpl = startApplication()

  @AfterEach
  fun stop() = app.dispose()

  private val me = RdUserModel(RdUserId("me"), "me", 0, isMe = true)
  private val host = RdUserModel(RdUserId("host"), "host", 1, isHost = true)
  private val bob = RdUserModel(RdUserId("bob"), "bob", 2)
  private val carl = RdUserModel(RdUserId("carl"), "carl", 3)
  private val dave = RdUserModel(RdUserId("dave"), "dave", 4)

  private fun session(dir: Path): SessionUserManager {
    val project = ProjectManager.getInstance().loadAndOpenProject("$dir")!!
    return (UserManager.getInstance(project) as SessionUserManager).apply {
      listOf(this@UserCircleUtilsTest.me, host, bob, carl, dave).forEach { addUser(Lifetime.Eternal, it) }
    }
  }

  @Test
  fun `J005-04 the circles show me, the host, then the lead, and a click follows or stops following`(@TempDir dir: Path) {
    val userManager = session(dir)
    userManager.startFollowing(carl)
    assertEquals(listOf(me, host, carl), getUsersForCirclePanel(emptyList(), userManager))
    assertEquals(4, getUserCountForUserPane(userManager))  // the connected users: me only counts once the session is on
    assertEquals("3", createMoreUsersIconText(3))

    toggleCircleFollowState(userManager.project, bob)
    assertEquals(bob, userManager.lead.value)
    toggleCircleFollowState(userManager.project, bob)
    assertNull(userManager.lead.value)
  }

  @Test
  fun `J005-10 the old circles pane redraws its circles, separators and the count of the others when users change`(@TempDir dir: Path) {
    val userManager = session(dir)
    val pane = CWMCirclesPane()
    val lifetime = LifetimeDefinition()
    app.invokeAndWait { pane.show(userManager, lifetime, CoroutineScope(Dispatchers.Default)) }
    app.invokeAndWait { userManager.startFollowing(carl) }
    val deadline = System.currentTimeMillis() + 20_000
    while (pane.visibleUsers.size < 3 && System.currentTimeMillis() < deadline) Thread.sleep(10)
    app.invokeAndWait {}
    assertEquals(listOf(me, host, carl), pane.visibleUsers)
    assertEquals(2, pane.components.count { it is CWMCirclesPaneSeparatorClosure })
    assertEquals("1", (pane.components.last() as JLabel).text)
    lifetime.terminate()
  }
}
