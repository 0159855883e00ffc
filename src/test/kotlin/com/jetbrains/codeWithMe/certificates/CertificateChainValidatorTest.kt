package com.jetbrains.codeWithMe.certificates

import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class CertificateChainValidatorTest {
  @Test
  fun `J008-01 a certificate chain is refused while the member table it checks through is empty`() {
    val validator = CertificateChainValidator(listOf(ByteArray(8)), ByteArray(0), true)
    val refused = assertThrows<StacklessException> { validator.validateChain(ByteArray(16), emptyList(), false) }
    assertNotNull(refused.cause)
    assertThrows<StacklessException> { validator.validateChain(ByteArray(16), listOf(ByteArray(4)), true) }
  }
}
