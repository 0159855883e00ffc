package com.app.util.stats

import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import testkit.REFLECTION_TABLE
import testkit.assertStopsAt

class UsageEventLoggerTest {
  @Test
  fun `J001-08 the logger is made on first use, and stops at the emptied reflection table that numbers its sessions`() {
    assertStopsAt(REFLECTION_TABLE) { UsageEventLogger.getInstance() }
    assertNull(StatisticsState.instance)
  }
}
