package com.intellij.cwm.plugin.lobby

import com.intellij.cwm.plugin.common.users.SessionUserManager
import com.intellij.cwm.plugin.common.users.UserManager
import com.intellij.openapi.components.service
import com.intellij.openapi.project.ProjectManager
import com.jetbrains.codeWithMe.model.RdUserId
import com.jetbrains.codeWithMe.model.RdUserModel
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.lifetime.isAlive
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import testkit.startApplication
import java.nio.file.Path

class IdleLobbyWatcherTest {
  private fun waitWhile(lifetime: Lifetime, millis: Long) {
    val deadline = System.currentTimeMillis() + millis
    while (lifetime.isAlive && System.currentTimeMillis() < deadline) Thread.sleep(5)
  }

  @Test
  fun `J004-06 a lobby without users closes once idle, one with users stays open`(@TempDir folder: Path) {
    val app = startApplication()
    try {
      val project = ProjectManager.getInstance().loadAndOpenProject("$folder")!!
      val manager = project.service<LobbyManager>().apply { idleMinutes = 0 }

      val empty = manager.openLobby(LifetimeDefinition())
      waitWhile(empty, 5_000)
      assertFalse(empty.isAlive)

      app.invokeAndWait {
        (UserManager.getInstance(project) as SessionUserManager).addUser(LifetimeDefinition(), RdUserModel(RdUserId("anna"), "Anna", 1))
      }
      val busy = manager.openLobby(LifetimeDefinition())
      waitWhile(busy, 200)
      assertTrue(busy.isAlive)
    }
    finally {
      app.dispose()
    }
  }
}
