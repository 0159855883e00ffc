package com.intellij.cwm.frontend.connection

import com.intellij.cwm.plugin.common.connection.GuestTerminationReasonsData
import com.intellij.openapi.application.ApplicationImpl
import com.jetbrains.codeWithMe.auth.SessionToken
import com.jetbrains.codeWithMe.model.GuestTerminationReason
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import com.jetbrains.rd.platform.codeWithMe.connection.DeclineReason
import com.jetbrains.thinclient.comms.ConnectionProgressWindowProvider
import com.jetbrains.thinclient.connection.ConnectionCode
import com.jetbrains.thinclient.connection.handlers.ConnectionStateHandler
import com.jetbrains.thinclient.termination.state.ConnectionStateTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import testkit.startApplication

class ConnectionStatusTest {
  private val app: ApplicationImpl = startApplication()

  @AfterEach
  fun stop() = app.dispose()

  @Test
  fun `J003-01 the progress window is a session controller, none when unattended, and takes the session's tokens`() {
    val provider = app.extensionList("com.intellij.thinClient.connectionProgressWindowProvider").single() as ConnectionProgressWindowProvider
    val scope = CoroutineScope(Dispatchers.Default)
    assertNull(provider.createConnectionProgressWindow(true, scope))
    val controller = provider.createConnectionProgressWindow(false, scope) as SessionController
    SetTokenCoroutine(controller, SessionToken("token"), SessionToken("key")).run()
    assertEquals(SessionToken("token") to SessionToken("key"), controller.token to controller.sessionKey)
  }

  @Test
  fun `J003-02 a declined or terminated connection shows its dialog and exits, a success does not`() {
    val handler = app.extensionList("com.intellij.thinClient.connectionStateHandler").single() as ConnectionStateHandler
    runBlocking { handler.onConnectionState(ConnectionStateKind.Terminated(ConnectionCode.SUCCESS.exitCode)) }
    assertNull(app.exitRequest)
    runBlocking { handler.onConnectionState(ConnectionStateKind.Terminated(ConnectionCode.HOST_KICKED.exitCode)) }
    assertEquals(Triple(true, true, false), app.exitRequest)

    for (state in listOf(ConnectionStateKind.Declined(DeclineReason.UserDeclined),
                         ConnectionStateKind.Terminated(ConnectionCode.SOCKET_CONNECTION_LOST.exitCode))) {
      val other = startApplication()
      try {
        val otherHandler = other.extensionList("com.intellij.thinClient.connectionStateHandler").single() as ConnectionStateHandler
        runBlocking { otherHandler.onConnectionState(state) }
        assertEquals(Triple(true, true, false), other.exitRequest, "$state")
      }
      finally {
        other.dispose()
      }
    }
  }

  @Test
  fun `J003-03 the terminated-window step shows the dialog of its exit code, then exits with it`() {
    val handler = app.extensionList("com.intellij.thinClient.connectionStateHandler").single() as ConnectionStatusHandler
    runBlocking(app.dispatcher) { ConnectionWindowCoroutine(handler, ConnectionCode.SESSION_TERMINATED.exitCode, "ended")(this) }
    assertEquals(Triple(true, true, false), app.exitRequest)
  }

  @Test
  fun `J003-04 the host's termination reasons become the client's terminated states`() {
    val reasons = flowOf(GuestTerminationReasonsData(GuestTerminationReason.KICKED_BY_HOST),
                         GuestTerminationReasonsData(GuestTerminationReason.HOST_EXIT, "closing"))
    val states = ArrayList<ConnectionStateKind>()
    runBlocking {
      TerminationStatusFlow(reasons).collect {
        it.runAfterTermination()
        states.add(ConnectionStateTracker.state.value)
      }
    }
    assertEquals(listOf(ConnectionStateKind.Terminated(ConnectionCode.HOST_KICKED.exitCode),
                        ConnectionStateKind.Terminated(ConnectionCode.HOST_SHUTDOWN.exitCode, "closing")), states)
  }
}
