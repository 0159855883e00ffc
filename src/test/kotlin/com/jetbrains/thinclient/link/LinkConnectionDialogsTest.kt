package com.jetbrains.thinclient.link

import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.thinclient.connection.errors.ConnectionFailure
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import testkit.startApplication

class LinkConnectionDialogsTest {
  @Test
  fun `J002T-41 the controller-connected and remote-dev error dialogs stop the link loop once closed`() {
    val app = startApplication()
    try {
      val loop = LinkConnectionLoop()
      HandleOtherControllerConnected(loop).show()
      assertFalse(loop.lifetime.isAlive)

      val other = LinkConnectionLoop()
      HandleRemoteDevError(ConnectionFailure("unreachable"), other).show()
      assertFalse(other.lifetime.isAlive)
      assertTrue(LinkConnectionLoop().lifetime.isAlive)
    }
    finally {
      app.dispose()
    }
  }
}
