package com.intellij.platform.execution.frontend.split

import com.intellij.execution.ExecutionActionSuppressor
import com.jetbrains.thinclient.services.ThinClientPermissionHost
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import testkit.startApplication

class ThinClientExecutionActionSuppressorTest {
  @Test
  fun `J007-01 run actions are hidden until the host grants run access`() {
    val app = startApplication()
    try {
      val project = openProject()
      val suppressor = ExecutionActionSuppressor.EP_NAME.extensionList.single()
      assertTrue(suppressor.isSuppressed(project))
      ThinClientPermissionHost.getInstance().runAccess = true
      assertFalse(suppressor.isSuppressed(project))
    }
    finally {
      app.dispose()
    }
  }
}
