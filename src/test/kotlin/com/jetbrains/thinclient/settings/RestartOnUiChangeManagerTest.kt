package com.jetbrains.thinclient.settings

import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import testkit.startApplication

class RestartOnUiChangeManagerTest {
  @Test
  fun `J002T-51 the application service keeps the restart-dialog flag`() {
    val app = startApplication()
    try {
      val manager = RestartOnUiChangeManager.getInstance()
      assertTrue(manager.showRestartDialog)
      manager.showRestartDialog = false
      assertSame(manager, RestartOnUiChangeManager.getInstance())
      assertFalse(RestartOnUiChangeManager.getInstance().showRestartDialog)
    }
    finally {
      app.dispose()
    }
  }
}
