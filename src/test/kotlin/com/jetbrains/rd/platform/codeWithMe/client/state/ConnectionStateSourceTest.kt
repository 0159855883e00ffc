package com.jetbrains.rd.platform.codeWithMe.client.state

import com.jetbrains.rd.platform.codeWithMe.client.state.ConnectionStateBridge.collectConnectionState
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import com.jetbrains.rd.platform.codeWithMe.property.CancelledValue
import com.jetbrains.rd.platform.codeWithMe.property.SynchronizedProperty
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.io.IOException

class ConnectionStateSourceTest {
  private class TestSource(scope: CoroutineScope) : ConnectionStateSource(scope) {
    val applied = Channel<ConnectionStateKind>(Channel.UNLIMITED)
    val closed = CompletableDeferred<Pair<Int, String?>>()
    override val tag: String = "test"
    override suspend fun applyState(state: ConnectionStateKind) { applied.send(state) }
    override suspend fun close(exitCode: Int, message: String?) { closed.complete(exitCode to message) }
  }

  @Test
  fun `J008-04 published states pass checked transitions, and a fault closes the connection`(): Unit = runBlocking {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    try {
      withTimeout(5000) {
        val source = TestSource(scope)
        assertEquals(ConnectionStateKind.NotConnected, source.awaitFirstState())
        source.publishState(ConnectionStateKind.Connecting)
        source.stateFlow.first { it == ConnectionStateKind.Connecting }
        assertEquals(ConnectionStateKind.Connecting, source.applied.receive())
        source.publishState(ConnectionStateKind.Connected)
        source.stateFlow.first { it == ConnectionStateKind.Connected }
        source.publishState(ConnectionStateKind.Faulted(IOException("lost")))
        assertEquals(1 to "lost", source.closed.await())
        source.stateFlow.first { it is ConnectionStateKind.Faulted }
      }
    }
    finally {
      scope.cancel()
    }
  }

  @Test
  fun `an invalid transition leaves the state as it was`(): Unit = runBlocking {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    try {
      withTimeout(5000) {
        val source = TestSource(scope)
        val seen = Channel<ConnectionStateKind>(Channel.UNLIMITED)
        scope.launch(start = CoroutineStart.UNDISPATCHED) { source.stateFlow.collect { seen.send(it) } }
        source.publishState(ConnectionStateKind.Connecting)
        assertEquals(ConnectionStateKind.NotConnected, seen.receive())
        assertEquals(ConnectionStateKind.Connecting, seen.receive())
        source.publishState(ConnectionStateKind.Connected)
        assertEquals(ConnectionStateKind.Connected, seen.receive())
        source.publishState(ConnectionStateKind.Connecting)
        source.publishState(ConnectionStateKind.Closed)
        assertEquals(ConnectionStateKind.Closed, seen.receive())
      }
    }
    finally {
      scope.cancel()
    }
  }

  @Test
  fun `the bridge publishes a connection property's states`(): Unit = runBlocking {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    try {
      withTimeout(5000) {
        val source = TestSource(scope)
        source.publishState(ConnectionStateKind.Connecting)
        source.stateFlow.first { it == ConnectionStateKind.Connecting }
        val property = SynchronizedProperty()
        property.set(CancelledValue)
        scope.launch { property.collectConnectionState(source) }
        source.stateFlow.first { it == ConnectionStateKind.Connected }
      }
    }
    finally {
      scope.cancel()
    }
  }
}
