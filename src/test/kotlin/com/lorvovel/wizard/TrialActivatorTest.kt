package com.lorvovel.wizard

import org.junit.jupiter.api.Test
import testkit.REFLECTION_TABLE
import testkit.assertStopsAt
import testkit.licenseSource

class TrialActivatorTest {
  @Test
  fun `J001-17 J002L-12 (its copy m is left out) the trial wizard's actions are made, then stop at the emptied reflection table`() {
    val source = licenseSource()
    // The usage logger can't be made (J001-08), so the activator gets none.
    val activator = TrialActivator::class.java.constructors[0].newInstance(source, null, Runnable {}) as TrialActivator
    assertStopsAt(REFLECTION_TABLE) { activator.createActions(36216L) }
  }
}
