package com.jetbrains.rdserver.portForwarding.persist

import com.intellij.openapi.components.service
import com.intellij.openapi.project.ProjectManager
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import testkit.startApplication
import java.nio.file.Path

class PortForwardingPersistentComponentTest {
  @Test
  fun `J010-19 a project's forwarded ports are saved, and a reload replaces the removed ones`(@TempDir folder: Path) {
    val app = startApplication()
    try {
      val project = ProjectManager.getInstance().loadAndOpenProject("$folder")!!
      val direct = project.service<PerProjectDirectPortForwardingPersistentComponent>()
      val reverse = project.service<PerProjectReversePortForwardingPersistentComponent>()
      runBlocking {
        direct.persistPortInternal(ForwardedPortInfo(8080)).join()
        direct.reloadPortsInternal(listOf(ForwardedPortInfo(9090)), listOf(ForwardedPortInfo(8080)))
        reverse.persistPortInternal(ReverseForwardedPortInfo(5432)).join()
      }
      val manager = PortForwardingPersistentManager.getInstance()
      assertEquals(listOf(ForwardedPortInfo(9090)), manager.directPorts)
      assertEquals(listOf(ReverseForwardedPortInfo(5432)), manager.reversePorts)
    }
    finally {
      app.dispose()
    }
  }
}
