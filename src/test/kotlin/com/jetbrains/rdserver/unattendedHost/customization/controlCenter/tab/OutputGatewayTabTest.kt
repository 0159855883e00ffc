package com.jetbrains.rdserver.unattendedHost.customization.controlCenter.tab

import com.jetbrains.ide.model.uiautomation.BeTextControlWithLanguage
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import testkit.startApplication
import java.nio.file.Files

class OutputGatewayTabTest {
  @Test
  fun `J012-12 the output tab shows the host log until it closes`() {
    val system = Files.createTempDirectory("system")
    val log = Files.createDirectories(system.resolve("log")).resolve("idea.log")
    Files.writeString(log, "host started")
    System.setProperty("idea.system.path", system.toString())
    val app = startApplication()
    val lifetime = LifetimeDefinition()
    try {
      val text = (OutputGatewayTab().getControl(lifetime) as BeTextControlWithLanguage).textControl.text
      val deadline = System.currentTimeMillis() + 10_000
      while (text.value != "host started" && System.currentTimeMillis() < deadline) Thread.sleep(100)
      assertEquals("host started", text.value)

      lifetime.terminate()
      Files.writeString(log, "host stopped")
      Thread.sleep(2_500)
      assertEquals("host started", text.value)
    }
    finally {
      lifetime.terminate()
      app.dispose()
      System.clearProperty("idea.system.path")
    }
  }
}
