package com.intellij.cwm.plugin.following

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.project.ProjectManager
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import testkit.startApplication
import java.nio.file.Path

class FollowMeManagerTest {
  @Test
  fun `J004-11 a follower of a follower is retargeted to the lead, and leaves with the user's registration`(@TempDir folder: Path) {
    val app = startApplication()
    try {
      val project = ProjectManager.getInstance().loadAndOpenProject("$folder")!!
      app.invokeAndWait {
        val manager = FollowMeManager.getInstance(project)
        val host = ClientId.localId
        val anna = ClientId("anna")
        val bob = ClientId("bob")
        val annaRegistration = LifetimeDefinition()
        manager.registerUser(annaRegistration, anna, "Anna")
        manager.registerUser(LifetimeDefinition(), bob, "Bob")
        assertEquals(3, manager.users.size)
        assertEquals(3, manager.users.values.map { it.colorBucket }.toSet().size, "each user has a colour of their own")

        manager.registerFollower(anna, host)
        manager.registerFollower(bob, anna)
        assertTrue(manager.isFollowing(bob, host), "Bob follows the one Anna follows")
        assertEquals(listOf(anna, bob), manager.getFollowersWithoutHost(host).sortedBy { it.value })

        manager.registerFollower(host, anna)
        assertTrue(manager.isFullSyncBetweenHostAndClient(anna))

        annaRegistration.terminate()
        assertFalse(manager.users.containsKey(anna))
        assertFalse(manager.followers.containsValue(anna), "nobody follows a user who left")
      }
    }
    finally {
      app.dispose()
    }
  }
}
