package com.jetbrains.certificate

import org.junit.jupiter.api.Test
import testkit.assertStopsAtEmptiedEntry

class CertificateChainValidatorTest {
  @Test
  fun `J001-20 no certificate passes, as the validator stops at its emptied string table before it reads one`() {
    val validator = CertificateChainFactory.create(0, 0, 0.toChar(), null)
    // Nothing validates with a key of its own (the key parsers pass on theirs): 0xab56 is one whose slots fall inside
    // the table.
    assertStopsAtEmptiedEntry("com.jetbrains.certificate.CertificateChainValidator.decryptString") {
      validator.validateChain(byteArrayOf(1, 2, 3), emptyList<ByteArray>(), 0xab56L, true)
    }
  }
}
