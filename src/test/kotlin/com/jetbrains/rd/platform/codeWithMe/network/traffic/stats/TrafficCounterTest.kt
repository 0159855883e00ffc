package com.jetbrains.rd.platform.codeWithMe.network.traffic.stats

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class TrafficCounterTest {
  @Test
  fun `J008-11 byte counts become rates per second, and a disabled counter ignores received bytes`() {
    val counter = TrafficCounter()
    counter.addSentBytes(4000)
    counter.addReceivedBytes(2000)
    counter.addReceivedBytes(-5)
    Thread.sleep(20)
    counter.updateRates()
    assertTrue(counter.getSendRate() in 1..200_000, "${counter.getSendRate()}")
    assertTrue(kotlin.math.abs(counter.getSendRate() / 2 - counter.getReceiveRate()) <= 1)
    Thread.sleep(5)
    counter.updateRates()
    assertEquals(0, counter.getSendRate())

    TrafficCounter.setDisabled(true)
    try {
      counter.addReceivedBytes(100)
      assertEquals(2000, counter.receivedBytes.get())
      TrafficCounter().updateRates()  // at once: no time has passed
    }
    finally {
      TrafficCounter.setDisabled(false)
    }
  }
}
