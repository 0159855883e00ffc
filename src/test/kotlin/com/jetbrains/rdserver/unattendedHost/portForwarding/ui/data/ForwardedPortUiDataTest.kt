package com.jetbrains.rdserver.unattendedHost.portForwarding.ui.data

import com.intellij.icons.AllIcons
import com.jetbrains.ide.model.uiautomation.BeGrid
import com.jetbrains.ide.model.uiautomation.BeIcon
import com.jetbrains.ide.model.uiautomation.BeLink
import com.jetbrains.ide.model.uiautomation.BeTextBox
import com.jetbrains.ide.model.uiautomation.ValidationStates
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortDirectionType
import com.jetbrains.rd.platform.codeWithMe.portForwarding.socket.ServerSocketPortState
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.PortForwardingBackendControlCenterColumns
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.TestPort
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.connectController
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test
import testkit.startApplication

class ForwardedPortUiDataTest {
  private val app = startApplication()
  private val lifetime = LifetimeDefinition()
  private val manager = connectController(app)

  @AfterEach
  fun stop() {
    lifetime.terminate()
    app.dispose()
  }

  @Test
  fun `J012-06 a row's cells show the port and validate the port typed in`() {
    val port = TestPort(8080, PortDirectionType.DIRECT, counterpartPortNumber = 18080).also { manager.addPort(it) }
    val row = ForwardPortUiDataFactory.createUiDataFromForwardedPort(lifetime, port)
    val cells = row.asLineInTable(lifetime, PortForwardingBackendControlCenterColumns.entries.toSet())
    val status = cells[0] as BeIcon
    val remotePort = cells[2] as BeTextBox
    val localPort = cells[5] as BeGrid
    assertEquals(AllIcons.General.Warning, status.icon.value)
    assertEquals("8080", remotePort.text.value)
    assertEquals("18080", (localPort.elements.value.single() as BeTextBox).text.value)

    for ((typed, state) in listOf("80x" to ValidationStates.validationError, "9090" to ValidationStates.validationPassed,
                                  "8080" to ValidationStates.validationError)) {
      remotePort.text.set(typed)
      assertEquals(state, remotePort.validationResult.value.state, typed)
      assertEquals(state != ValidationStates.validationPassed, row.hasError.valueOrNull, typed)
    }

    row.updateStateDependentData(ServerSocketPortState.Assigned(18080))
    assertEquals(AllIcons.General.InspectionsOK, status.icon.value)
    assertEquals("18080", (localPort.elements.value.single() as BeLink).text)
    assertFalse(remotePort.enabled.value)
  }

  @Test
  fun `a row that moves to another port stops renaming the old one`() {
    val old = TestPort(8080, PortDirectionType.DIRECT)
    val new = TestPort(8081, PortDirectionType.DIRECT)
    val row = ForwardPortUiDataFactory.createUiDataFromForwardedPort(lifetime, old)
    row.forwardedPortProperty.set(new)
    row.nameProperty.set("web")
    assertEquals("web", new.presentation.name)
    assertEquals("", old.presentation.name)
  }
}
