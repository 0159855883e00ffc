package com.intellij.ide.i.x

import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class LicenceManagerTest {
  @Test
  fun `J002L-15 the licence manager asks whether its singleton exists through the reflection table`() {
    // ip.w(int, short, char): the existence check is its first step, a static method the table hides
    val error = assertThrows<RuntimeException> { ip.w(0, 0, '\u0000') }
    assertTrue(error.stackTrace.any { it.className.endsWith("MemberNameTable") })
  }
}
