package com.intellij.ide.agreement

import org.junit.jupiter.api.Test
import org.junit.jupiter.api.Assertions.assertInstanceOf
import testkit.assertStopsAt

class AgreementUpdaterTest {
  @Test
  fun `J002L-26 the EULA updater stops at its emptied release-date pattern before it asks the licence server`() {
    // the release date is formatted with a pattern from the emptied string table: "" parses as no number
    assertInstanceOf(NumberFormatException::class.java, assertStopsAt("com.intellij.ide.agreement.AgreementUpdater.<init>") { AgreementUpdater("app", "code").updateAgreement() })
  }
}
