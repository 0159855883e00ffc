package com.jetbrains.thinclient.termination

import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import com.jetbrains.thinclient.connection.ConnectionCode
import com.jetbrains.thinclient.connection.ConnectionSignalService
import com.jetbrains.thinclient.termination.state.ConnectionStateTracker
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import testkit.startApplication

class SignalTerminationCustomizerTest {
  @Test
  fun `J002T-56 the termination signal gives each registered customizer's action, which ends the connection as the client's disconnect`() {
    val app = startApplication()
    try {
      val customizers = TerminationCustomizer.registry.extensionPoint.extensionList
      assertEquals(2, customizers.size)
      for (customizer in customizers) {
        ConnectionStateTracker.update(ConnectionStateKind.NotConnected)
        val action = runBlocking {
          withTimeout(5_000) {
            val pending = async { customizer.getTerminationActionSuspending() }
            while (!pending.isCompleted) {
              ConnectionSignalService.instance.signal.fire(Unit)
              yield()
            }
            pending.await()
          }
        }!!
        runBlocking { action.runAfterTermination() }
        assertEquals(ConnectionStateKind.Terminated(ConnectionCode.SUCCESS.exitCode), ConnectionStateTracker.state.value)
      }
    }
    finally {
      ConnectionStateTracker.update(ConnectionStateKind.NotConnected)
      app.dispose()
    }
  }

  @Test
  fun `a passive client's guarded signal gives no action, and a passive action leaves the connection state as it is`() {
    ConnectionStateTracker.update(ConnectionStateKind.NotConnected)
    val action = runBlocking { GuardedFlow(flowOf(Unit)).first() }
    PassiveHandler.passive = true
    try {
      assertEquals(emptyList<PassiveHandler>(), runBlocking { GuardedFlow(flowOf(Unit)).toList() })
      runBlocking { action.runAfterTermination() }
      assertEquals(ConnectionStateKind.NotConnected, ConnectionStateTracker.state.value)
    }
    finally {
      PassiveHandler.passive = false
    }
  }
}
