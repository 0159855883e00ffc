package com.jetbrains.security.certificate

import com.jetbrains.crypto.EncryptedBlob
import org.junit.jupiter.api.Test
import testkit.assertStopsAt
import java.io.File
import java.security.KeyStore

class PassiveHandlerTest {
  @Test
  fun `J002T-16 a certificate is not trusted while the string and reflection tables are empty`() {
    // verifyCertificate stops at decodeString's first character of an emptied entry, before its first resolveMethod.
    val store = KeyStore.getInstance(File(System.getProperty("java.home"), "lib/security/cacerts"), "changeit".toCharArray())
    val certificate = store.getCertificate(store.aliases().nextElement()).encoded
    val handler = PassiveHandler(EncryptedBlob<Any>())
    assertStopsAt("com.jetbrains.security.certificate.PassiveHandler.decodeString") { handler.verifyCertificate(certificate, 1L, emptyList<Any>(), false) }
  }
}
