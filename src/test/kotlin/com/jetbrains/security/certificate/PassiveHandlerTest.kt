package com.jetbrains.security.certificate

import com.jetbrains.crypto.EncryptedBlob
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test
import java.io.File
import java.security.KeyStore

class PassiveHandlerTest {
  @Test
  fun `J002T-16 a certificate is not trusted while the reflection table is empty`() {
    // The certificate factory is resolved through the emptied reflection table (verifyCertificate's first resolveMethod).
    val store = KeyStore.getInstance(File(System.getProperty("java.home"), "lib/security/cacerts"), "changeit".toCharArray())
    val certificate = store.getCertificate(store.aliases().nextElement()).encoded
    val handler = PassiveHandler(EncryptedBlob<Any>())
    assertThrows(RuntimeException::class.java) { handler.verifyCertificate(certificate, 1L, emptyList<Any>(), false) }
  }
}
