package com.intellij.ide.i.f

import org.junit.jupiter.api.Test
import testkit.REFLECTION_TABLE
import testkit.assertStopsAt

class StartDialogTest {
  @Test
  fun `J002L-01 the start-up licence dialog gets the licence manager through the reflection table before it shows anything`() {
    // G.w: its first step asks the licence manager's static factory, a method the table hides; no dialog is shown
    assertStopsAt(REFLECTION_TABLE) { G().w(1L, null) }
  }
}
