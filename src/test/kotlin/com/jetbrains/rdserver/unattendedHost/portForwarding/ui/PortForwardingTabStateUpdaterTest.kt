package com.jetbrains.rdserver.unattendedHost.portForwarding.ui

import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortDirectionType
import com.jetbrains.rd.platform.codeWithMe.portForwarding.socket.ServerSocketPortState
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import testkit.startApplication

class PortForwardingTabStateUpdaterTest {
  private val app = startApplication()
  private val lifetime = LifetimeDefinition()
  private val manager = connectController(app)
  private val state = PortForwardingTabState().also { manager.addListener(lifetime, PortForwardingTabStateUpdater(lifetime, it)) }

  @AfterEach
  fun stop() {
    lifetime.terminate()
    app.dispose()
  }

  @Test
  fun `J012-05 port events update the rows`() {
    val port = TestPort(8080, PortDirectionType.DIRECT)
    manager.addPort(port)
    val row = state.directForwardPorts.single()
    assertEquals("8080", row.remotePortValueProperty.value)

    manager.changeState(port, ServerSocketPortState.Assigned(18080))
    assertEquals("18080", row.localPortValueProperty.value)
    assertEquals(PortForwardingStatus.Success, row.statusProperty.status.value)

    manager.removePort(port)
    assertTrue(state.directForwardPorts.isEmpty())
  }

  @Test
  fun `a reversed port's row is found by the port itself`() {
    val port = TestPort(3000, PortDirectionType.REVERSED, counterpartPortNumber = 40000)
    manager.addPort(port)
    val row = state.reverseForwardPorts.single()
    assertEquals("40000", row.remotePortValueProperty.value)

    manager.removePort(port)
    assertTrue(state.reverseForwardPorts.isEmpty())
  }
}
