package com.jetbrains.ls

import com.jetbrains.ls.requests.ObtainFreeLicenseRequest
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class LicenseServerBeansTest {
  @Test
  fun `J001-26 a free-licence request sends its checked options as one comma-separated text, reads such a text back part by part, empty parts too, and no text as no options`() {
    val free = ObtainFreeLicenseRequest(7L, "uid", "machine", "uuid", "host", "user", "IC", "CWM", null, 2026, 1L, listOf("ide.tips", "ide.news"))
    assertEquals("ide.tips,ide.news", free.checkedOptions)
    free.setCheckedOptions("agreementAccepted,,ide.tips,")
    assertEquals("agreementAccepted,,ide.tips,", free.checkedOptions)
    free.setCheckedOptions(null)
    assertEquals("", free.checkedOptions)
  }
}
