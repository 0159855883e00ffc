package com.intellij.cwm.plugin.common.users

import com.intellij.cwm.plugin.common.CodeWithMeAvailabilityService
import com.intellij.ide.plugins.ExtensionEntry
import com.intellij.ide.plugins.PluginDescriptor
import com.intellij.openapi.application.ApplicationImpl
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.project.ProjectManager
import com.jetbrains.codeWithMe.model.RdUserId
import com.jetbrains.codeWithMe.model.RdUserModel
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import testkit.startApplication
import java.nio.file.Path
import kotlin.reflect.KClass

class UserManagerTest {
  private val app: ApplicationImpl = startApplication()

  @AfterEach
  fun stop() = app.dispose()

  class Available : CodeWithMeAvailabilityService() {
    override val isAvailable: Boolean get() = true
  }

  class Unavailable : CodeWithMeAvailabilityService() {
    override val isAvailable: Boolean get() = false
  }

  /** The answer in an application whose plugin.xml also registers [extensions] under the point's name, which the code emptied. */
  private fun availableWith(vararg extensions: KClass<out CodeWithMeAvailabilityService>): Boolean {
    val plugin = PluginDescriptor.load()
    val entries = extensions.map { ExtensionEntry(CodeWithMeAvailabilityService.EP_NAME.name, mapOf("implementation" to it.java.name)) }
    val other = ApplicationImpl(PluginDescriptor(plugin.extensions + entries, plugin.applicationListeners, plugin.projectListeners, plugin.actions))
    ApplicationManager.setApplication(other)
    try {
      return CodeWithMeAvailabilityService.isAvailable
    }
    finally {
      other.dispose()
      ApplicationManager.setApplication(app)
    }
  }

  @Test
  fun `J005-01 Code With Me is available when no extension is registered, else only if every extension agrees`() {
    assertTrue(availableWith())
    assertTrue(availableWith(Available::class, Available::class))
    assertFalse(availableWith(Available::class, Unavailable::class))
    assertFalse(availableWith(Unavailable::class, Available::class))
  }

  @Test
  fun `J005-03 users join, are followed, asked to follow, and leave`(@TempDir dir: Path) {
    val project = ProjectManager.getInstance().loadAndOpenProject("$dir")!!
    val userManager = UserManager.getInstance(project) as SessionUserManager
    val me = RdUserModel(RdUserId("Host"), "me", 0, isMe = true, isHost = true)
    val bob = RdUserModel(RdUserId("bob"), "bob", 1)
    val bobStays = LifetimeDefinition()
    userManager.addUser(bobStays, me)
    userManager.addUser(bobStays, bob)
    assertEquals(me, userManager.me.value)
    assertEquals(listOf(bob), userManager.users.toList())
    assertEquals(listOf(bob), userManager.getConnectedUsers())
    assertEquals(4, userManager.createUserActions(bob).size)
    assertEquals("", userManager.getCWMActionName())  // its string table was emptied in this code base

    userManager.startFollowing(bob)
    assertEquals(bob, userManager.lead.value)
    assertFalse(userManager.isFullSyncWith(bob))  // bob does not follow back
    assertTrue(userManager.hasRecentLead(userManager.users))
    userManager.requestOtherToFollow()
    assertNull(userManager.lead.value)
    assertEquals(listOf(bob), userManager.followers.toList())
    assertFalse(userManager.isFullSyncWith(bob))  // bob follows, but is not followed back
    userManager.startFollowing(bob)
    assertTrue(userManager.isFullSyncWith(bob))

    bobStays.terminate()
    assertTrue(userManager.users.isEmpty())
  }
}
