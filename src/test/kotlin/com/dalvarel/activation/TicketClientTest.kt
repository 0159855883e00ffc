package com.dalvarel.activation

import com.app.util.ProductInfo
import com.app.util.ProjectNode
import java.util.Date
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class TicketClientTest {
  @Test
  fun `J001-11 a floating ticket client stops at the emptied reflection table as it starts, before any licence server is asked`() {
    val product = ProjectNode(object : ProductInfo { override fun getCode() = "CWM"; override fun getVersion() = "2026.1" }, 243, Date(0L), Date(Long.MAX_VALUE))
    val e = assertThrows(RuntimeException::class.java) { TicketClient(product, BaseStartupTask(null, emptyMap(), AccountHolder(null), false)) }
    assertTrue(e.stackTrace.any { it.methodName == "resolveMethod" })
  }
}
