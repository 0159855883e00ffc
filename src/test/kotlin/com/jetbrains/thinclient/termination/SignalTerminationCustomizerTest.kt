package com.jetbrains.thinclient.termination

import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import com.jetbrains.thinclient.connection.ConnectionCode
import com.jetbrains.thinclient.connection.ConnectionSignalService
import com.jetbrains.thinclient.termination.state.ConnectionStateTracker
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import testkit.startApplication

class SignalTerminationCustomizerTest {
  @Test
  fun `J002T-56 the termination signal gives the registered customizer's action, which ends the connection as the client's disconnect`() {
    val app = startApplication()
    try {
      val customizer = TerminationCustomizer.registry.extensionPoint.extensionList.single()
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
    finally {
      ConnectionStateTracker.update(ConnectionStateKind.NotConnected)
      app.dispose()
    }
  }
}
