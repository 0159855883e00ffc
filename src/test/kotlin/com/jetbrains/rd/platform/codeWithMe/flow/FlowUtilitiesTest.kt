package com.jetbrains.rd.platform.codeWithMe.flow

import com.jetbrains.rd.platform.codeWithMe.property.protocol.flow.CloseFrame
import com.jetbrains.rd.platform.codeWithMe.property.protocol.flow.ConfigHolder
import com.jetbrains.rd.platform.codeWithMe.property.protocol.flow.ConnectionInfo
import com.jetbrains.rd.platform.codeWithMe.property.protocol.flow.ReconnectRequest
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class FlowUtilitiesTest {
  @Test
  fun `J008-24 delayed frames are sent in order after their delays, and a boolean flow passes false`(): Unit = runBlocking {
    withTimeout(5000) {
      assertEquals(listOf(false, false), BooleanFlow(flowOf(true, false, true, false)).toList())

      val flags = DebugFlags()
      val first = launch { FirstValueCollector(flags).collect() }
      val received = Channel<Any?>(Channel.UNLIMITED)
      val sink = object : ResultSink {
        override fun send2(frame: ConfigHolder) { received.trySend(frame) }
        override fun onFrame(lifetime: Lifetime, filter: (ConfigHolder) -> Boolean, handler: (ConfigHolder) -> Unit) = Unit
        override fun onError(lifetime: Lifetime, handler: (Throwable) -> Unit) = Unit
        override fun start() = Unit
        override suspend fun receive(): ConnectionInfo = error("not used")
        override fun startReaderLoop() = Unit
      }
      val loop = launch { ChannelPollLoop(flags, sink).run() }
      val a = ReconnectRequest.create(1)
      val b = CloseFrame()
      val start = System.nanoTime()
      flags.post(30, a) {}
      flags.post(0, b) {}
      assertSame(a, received.receive())
      assertTrue(System.nanoTime() - start >= 30_000_000)
      assertSame(b, received.receive())
      first.join()
      loop.cancel()

      val pumped = CompletableDeferred<Any?>()
      val other = DebugFlags()
      val pump = launch { ChannelPumpLambda(other).invoke(this) }
      other.post(0, "c") { pumped.complete(it) }
      assertEquals("c", pumped.await())
      pump.cancel()
    }
  }
}
