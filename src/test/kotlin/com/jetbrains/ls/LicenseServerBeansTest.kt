package com.jetbrains.ls

import com.jetbrains.ls.data.ProductData
import com.jetbrains.ls.requests.ObtainFreeLicenseRequest
import java.util.Date
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class LicenseServerBeansTest {
  @Test
  fun `J001-26 the request beans carry the machine and the checked options`() {
    val free = ObtainFreeLicenseRequest(7L, "uid", "machine", "uuid", "host", "user", "IC", "CWM", null, 2026, 1L, listOf("ide.tips"))
    assertEquals("obtainFreeLicense.action", free.actionName)
    assertEquals("machine", free.machineId)
    free.setCheckedOptions("ide.tips,ide.news,")
    assertEquals("ide.tips,ide.news,", free.checkedOptions)
    free.setCheckedOptions(null)
    assertEquals("", free.checkedOptions)
  }

  @Test
  fun `J001-27 a product entry keeps its paid-up and fallback dates`() {
    val paidUpTo = Date(2_000_000_000_000L)
    val data = ProductData("CWM", Date(1_000L), paidUpTo, true, mapOf("trial" to "false"))
    assertEquals(paidUpTo, data.paidUpTo)
    assertEquals(Date(1_000L), data.fallbackDate)
    assertEquals("false", data.properties["trial"])
  }
}
