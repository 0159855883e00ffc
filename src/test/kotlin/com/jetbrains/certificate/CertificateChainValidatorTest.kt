package com.jetbrains.certificate

import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

class CertificateChainValidatorTest {
  @Test
  fun `J001-20 without the bundled CA and the reflection table no certificate passes`() {
    val validator = CertificateChainFactory.create(0, 0, 0.toChar(), null)
    assertThrows(Throwable::class.java) { validator.validateChain(byteArrayOf(1, 2, 3), emptyList<ByteArray>(), 0L, true) }
  }
}
