package com.app.util.stats

import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

class UsageEventLoggerTest {
  @Test
  fun `J001-08 the logger is made on first use, and stops at the emptied reflection table that numbers its sessions`() {
    assertThrows(RuntimeException::class.java) { UsageEventLogger.getInstance() }
    assertNull(StatisticsState.instance)
  }
}
