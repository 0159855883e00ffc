package com.jetbrains.rdserver.portForwarding.internal

import com.intellij.openapi.application.EDT
import com.intellij.openapi.components.service
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortConfiguration
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortDirectionType
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortForwardingManager
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortForwardingResult
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortPresentation
import com.jetbrains.rdserver.portForwarding.internal.configuration.PerClientTcpForwardingAttributes
import com.jetbrains.rdserver.portForwarding.internal.configuration.PerClientTcpReversedForwardingConfigurationImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import testkit.startApplication

class PortForwardingManagerImplTest {
  private val app = startApplication()
  private val direct = PortConfiguration.TcpForwarding(PortDirectionType.DIRECT, false)

  @AfterEach
  fun dispose() = app.dispose()

  private fun manager() = service<PortForwardingManager>() as BackendPortForwardingManager

  @Test
  fun `J010-18 a host port is forwarded once, listed, and removed`() = runBlocking(Dispatchers.EDT) {
    val manager = manager().apply { portForwardingEnabled.set(true) }
    val result = manager.tryCreatePort(8080, direct, PortPresentation(), setOf("web"))
    val port = assertInstanceOf(PortForwardingResult.Success::class.java, result).port
    assertInstanceOf(PortForwardingResult.PortAlreadyForwarded::class.java, manager.tryCreatePort(8080, direct, PortPresentation()))
    assertEquals(listOf(port), manager.getPorts("web"))
    assertTrue(manager.removePort(port))
    assertFalse((port as ForwardedPortImpl).isValid)
    assertEquals(emptyList<Any>(), manager.getPorts())
  }

  @Test
  fun `a port out of range, and a reverse port without a controlling client, are refused`() = runBlocking(Dispatchers.EDT) {
    val manager = manager().apply { portForwardingEnabled.set(true) }
    assertInstanceOf(PortForwardingResult.PortOutOfValidRange::class.java, manager.tryCreatePort(70000, direct, PortPresentation()))
    val reverse = PerClientTcpReversedForwardingConfigurationImpl(PerClientTcpForwardingAttributes(5432))
    runCatching { manager.tryCreatePort(5432, reverse, PortPresentation()) }.let { assertInstanceOf(IllegalStateException::class.java, it.exceptionOrNull()) }
    assertEquals(emptyList<Any>(), manager.getPorts())
  }
}
