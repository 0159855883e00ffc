package com.intellij.ide.i.f

import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class StartDialogTest {
  @Test
  fun `J002L-01 the start-up licence dialog gets the licence manager through the reflection table before it shows anything`() {
    // G.w: its first step asks the licence manager's static factory, a method the table hides; no dialog is shown
    val error = assertThrows<RuntimeException> { G().w(1L, null) }
    assertTrue(error.stackTrace.any { it.className.endsWith("MemberNameTable") })
  }
}
