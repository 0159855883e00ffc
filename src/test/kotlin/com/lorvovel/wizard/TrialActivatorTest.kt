package com.lorvovel.wizard

import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import testkit.licenseSource

class TrialActivatorTest {
  @Test
  fun `J001-17 J002L-12 (its copy m is left out) the trial wizard's actions are made, then stop at the emptied reflection table`() {
    val source = licenseSource()
    // The usage logger can't be made (J001-08), so the activator gets none.
    val activator = TrialActivator::class.java.constructors[0].newInstance(source, null, Runnable {}) as TrialActivator
    val e = assertThrows(RuntimeException::class.java) { activator.createActions(36216L) }
    assertTrue(e.stackTrace.any { it.methodName == "resolveMethod" })
  }
}
