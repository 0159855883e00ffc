package com.intellij.ide.i.x

import org.junit.jupiter.api.Test
import testkit.REFLECTION_TABLE
import testkit.assertStopsAt

class LicenceManagerTest {
  @Test
  fun `J002L-15 the licence manager asks whether its singleton exists through the reflection table`() {
    // ip.w(int, short, char): the existence check is its first step, a static method the table hides
    assertStopsAt(REFLECTION_TABLE) { ip.w(0, 0, '\u0000') }
  }
}
