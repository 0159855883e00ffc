package com.jetbrains.thinclient.connection

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.thinclient.comms.ConnectionProgressWindow
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ConnectionEstablishedLambdaTest {
  @Test
  fun `J002T-27 an established connection is reported, the waiting job cancelled and the block run with it`() = runBlocking {
    var reported = 0
    val window = object : ConnectionProgressWindow {
      override fun notifyConnectionEstablished() { reported++ }
      override fun show() {}
      override val isCancelled = MutableStateFlow(false)
    }
    val waiting = Job()
    val connection = ClientConnection(Lifetime.Eternal)
    var seen: ClientConnection? = null
    ConnectionEstablishedLambda(window, waiting) { seen = it }(this, connection)
    assertEquals(1, reported)
    assertTrue(waiting.isCancelled)
    assertSame(connection, seen)

    var invoked: ClientConnection? = null
    ActionInvoker({ invoked = it }, connection).run()
    assertSame(connection, invoked)
  }

  @Test
  fun `J002T-27 the progress window is shown, and its waiting job ends when the user cancels it`() = runBlocking {
    var shown = 0
    val window = object : ConnectionProgressWindow {
      override fun notifyConnectionEstablished() {}
      override fun show() { shown++ }
      override val isCancelled = MutableStateFlow(false)
    }
    val waiting = launch(start = CoroutineStart.UNDISPATCHED) { ProgressWindowLambda(false, window)(this) }
    assertEquals(1, shown)
    assertTrue(waiting.isActive)
    window.isCancelled.value = true
    waiting.join()
    assertTrue(waiting.isCancelled)
  }
}
