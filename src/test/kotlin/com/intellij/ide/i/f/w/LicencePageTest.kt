package com.intellij.ide.i.f.w

import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class LicencePageTest {
  @Test
  fun `J002L-10 the licence page asks the licence manager for its dialog handler through the reflection table`() {
    val error = assertThrows<RuntimeException> { N(object : com.intellij.ide.i.f.i.z {}, object : com.intellij.ide.i.f.wi {}, 1L) }
    assertTrue(error.stackTrace.any { it.className.endsWith("MemberNameTable") })
  }
}
