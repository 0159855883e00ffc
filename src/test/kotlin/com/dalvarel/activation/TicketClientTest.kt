package com.dalvarel.activation

import com.app.util.ProductInfo
import com.app.util.ProjectNode
import java.util.Date
import org.junit.jupiter.api.Test
import testkit.REFLECTION_TABLE
import testkit.assertStopsAt

class TicketClientTest {
  @Test
  fun `J001-11 a floating ticket client stops at the emptied reflection table as it starts, before any licence server is asked`() {
    val product = ProjectNode(object : ProductInfo { override fun getCode() = "CWM"; override fun getVersion() = "2026.1" }, 243, Date(0L), Date(Long.MAX_VALUE))
    assertStopsAt(REFLECTION_TABLE) { TicketClient(product, BaseStartupTask(null, emptyMap(), AccountHolder(null), false)) }
  }
}
