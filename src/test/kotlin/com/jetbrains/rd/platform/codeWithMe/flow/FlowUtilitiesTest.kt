package com.jetbrains.rd.platform.codeWithMe.flow

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class FlowUtilitiesTest {
  @Test
  fun `J008-24 delayed values are handed on in order after their delays, and a boolean flow passes false`(): Unit = runBlocking {
    withTimeout(5000) {
      assertEquals(listOf(false, false), BooleanFlow(flowOf(true, false, true, false)).toList())

      val flags = DebugFlags()
      val first = launch { FirstValueCollector(flags).collect() }
      val received = Channel<Any?>(Channel.UNLIMITED)
      val sink = object : ResultSink {
        override fun accept(value: Any?) { received.trySend(value) }
      }
      val loop = launch { ChannelPollLoop(flags, sink).run() }
      val start = System.nanoTime()
      flags.post(30, "a") {}
      flags.post(0, "b") {}
      assertEquals("a", received.receive())
      assertTrue(System.nanoTime() - start >= 30_000_000)
      assertEquals("b", received.receive())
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
