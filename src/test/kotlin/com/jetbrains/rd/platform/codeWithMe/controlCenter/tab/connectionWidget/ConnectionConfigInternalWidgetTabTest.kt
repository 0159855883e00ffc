package com.jetbrains.rd.platform.codeWithMe.controlCenter.tab.connectionWidget

import com.intellij.openapi.client.ClientSessionsUtil
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.intellij.openapi.project.ProjectManager
import com.intellij.util.application
import com.jetbrains.ide.model.uiautomation.BeCollapsiblePanel
import com.jetbrains.ide.model.uiautomation.BeButton
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeGrid
import com.jetbrains.ide.model.uiautomation.BeLink
import com.jetbrains.ide.model.uiautomation.BeScrollablePanel
import com.jetbrains.rd.platform.codeWithMe.connection.PingDelayController
import com.jetbrains.rd.platform.codeWithMe.connection.SessionConfig
import com.jetbrains.rd.platform.codeWithMe.controlCenter.tab.connectionWidget.state.ConnectionConfigurationWidgetState
import com.jetbrains.rd.platform.codeWithMe.property.client.wire.ClientWireManager
import com.jetbrains.rd.platform.codeWithMe.property.client.wire.WireEntry
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.reactive.Property
import java.nio.file.Files
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import testkit.startApplication

class ConnectionConfigInternalWidgetTabTest {
  private val state = ConnectionConfigurationWidgetState()
  private val delays = ArrayList<Duration>()
  private lateinit var wires: ClientWireManager

  private inner class Tab : ConnectionConfigInternalWidgetTab() {
    override fun dropWire(project: Project) {}
    override fun dropTransport(project: Project) {}
    override fun getModel(lifetime: Lifetime, project: Project) = object : ConnectionConfigInternalWidgetModel(lifetime, project) {
      override val componentState get() = state
      override fun getUiPings(project: Project) = Property(0)
      override fun getDirectPings(project: Project) = Property(40)
      override fun getWireStorage() = wires
    }
    fun model() = getModel()
  }

  private fun BeControl.all(): List<BeControl> = listOf(this) + when (this) {
    is BeScrollablePanel -> content.all()
    is BeCollapsiblePanel -> content.all()
    is BeGrid -> elements.value.flatMap { it.all() }
    else -> emptyList()
  }

  @Test
  fun `J008-16 the connection tab sets half the direct ping delay on the client's transport, keeps it in its state and resets it`() {
    val app = startApplication()
    val lifetime = LifetimeDefinition()
    try {
      val project = ProjectManager.getInstance().loadAndOpenProject(Files.createTempDirectory("cw").toString())!!
      wires = ClientWireManager(lifetime, autoConnect = false)
      val id = ClientSessionsUtil.getCurrentSession(application).clientId
      val session = object : SessionConfig {
        override val name = "s"
        override val transport: com.jetbrains.rd.platform.codeWithMe.property.network.FrameTransport get() = error("not used")
        override suspend fun awaitConnection(): Any = error("not used")
        override fun protocolSettings() = ByteArray(0)
        override fun configSink() = SessionConfig.ConfigSink {}
        override val pingDelayController = PingDelayController { delays.add(it) }
      }
      val info = object : WireEntry.Info {
        override val clientId = id
        override val name = "c"
        override val presentableName = "c"
        override val sessionConfig = session
        override val byteSize = 0L
      }
      wires.putEntry(id, WireEntry(WireEntry.Wire(info, object : WireEntry.Protocol { override val lifetime = lifetime })))
      service<ConnectionConfigurationWidgetService>().isEnabled = true

      val tab = Tab()
      val control = tab.getControl(lifetime, project)
      val reset = control.all().filterIsInstance<BeLink>().single()
      assertFalse(reset.visible.value)

      tab.model().delayPingDirectProperty.value.set("300")
      assertEquals(150.milliseconds, delays.last())
      assertEquals(300L, state.delayPingDirect.value)
      assertTrue(reset.visible.value)

      reset.clicked.fire(Unit)
      assertEquals(Duration.ZERO, delays.last())
      assertEquals(0L, state.delayPingDirect.value)
      assertFalse(reset.visible.value)

      control.all().filterIsInstance<BeButton>().forEach { it.clicked.fire(Unit) }
      tab.model().delayPingDirectProperty.value.set("200")
      assertEquals(100.milliseconds, delays.last())
      assertTrue(reset.visible.value)
    }
    finally {
      lifetime.terminate()
      app.dispose()
    }
  }
}
