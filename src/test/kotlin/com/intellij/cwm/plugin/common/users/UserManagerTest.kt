package com.intellij.cwm.plugin.common.users

import com.intellij.cwm.plugin.common.CodeWithMeAvailabilityService
import com.intellij.cwm.plugin.common.statistics.CwmBalloonIdsHolder
import com.intellij.cwm.plugin.common.statistics.TelephonySessionStatisticsListener
import com.intellij.internal.statistic.collectors.fus.ui.BalloonIdsHolder
import com.intellij.openapi.application.ApplicationImpl
import com.intellij.openapi.project.ProjectManager
import com.jetbrains.codeWithMe.model.RdUserId
import com.jetbrains.codeWithMe.model.RdUserModel
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import testkit.startApplication
import java.nio.file.Path

class UserManagerTest {
  private val app: ApplicationImpl = startApplication()

  @AfterEach
  fun stop() = app.dispose()

  @Test
  fun `J005-01 Code With Me is available while no extension says otherwise`() {
    assertTrue(CodeWithMeAvailabilityService.isAvailable)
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
    assertTrue(userManager.hasRecentLead(userManager.users))
    userManager.requestOtherToFollow()
    assertNull(userManager.lead.value)
    assertEquals(listOf(bob), userManager.followers.toList())
    assertTrue(userManager.isFullSyncWith(bob))

    bobStays.terminate()
    assertTrue(userManager.users.isEmpty())
  }

  @Test
  fun `J005-11 the balloon ids are the shared notifications' ids`() {
    val holder = app.extensionList("com.intellij.statistics.balloonIdsHolder").filterIsInstance<CwmBalloonIdsHolder>().single() as BalloonIdsHolder
    assertEquals(emptyList<String>(), holder.getBalloonIds())  // no shared balloon is named in this code base
    assertNull(TelephonySessionStatisticsListener.ids)
  }
}
