package com.intellij.cwm.plugin.lobby

import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test

class LicenseCheckerTest {
  @Test
  fun `J004-10 the licence check loads and holds without a stamp`() {
    val checker = LicenseChecker.getInstance()
    assertFalse(checker.hasLicense())
    assertFalse(checker.isLicenseValid)
    assertFalse(checker.isRegistryKeyEnabled())
  }
}
