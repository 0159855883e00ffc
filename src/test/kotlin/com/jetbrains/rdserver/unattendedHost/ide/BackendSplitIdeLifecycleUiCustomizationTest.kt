package com.jetbrains.rdserver.unattendedHost.ide

import com.intellij.idea.AppMode
import com.intellij.platform.ide.core.customization.IdeLifecycleUiCustomization
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test
import testkit.startApplication

class BackendSplitIdeLifecycleUiCustomizationTest {
  @Test
  fun `J012-07 a remote-dev host shows no exit confirmation`() {
    val app = startApplication()
    AppMode.remoteDevHost = true
    try {
      assertFalse(IdeLifecycleUiCustomization.getInstance().canShowExitConfirmation)
    }
    finally {
      AppMode.remoteDevHost = false
      app.dispose()
    }
  }
}
