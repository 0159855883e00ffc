package com.jetbrains.security.certificate

import com.jetbrains.crypto.EncryptedBlob
import org.junit.jupiter.api.Test
import testkit.assertStopsAtEmptiedEntry
import java.io.File
import java.security.KeyStore

class PassiveHandlerTest {
  @Test
  fun `J002T-16 a certificate is not trusted while the string and reflection tables are empty`() {
    // verifyCertificate stops at decodeString's first character of an emptied entry, before its first resolveMethod;
    // no caller hands it its key: 0x668b is one whose first slot lies in the table.
    val store = KeyStore.getInstance(File(System.getProperty("java.home"), "lib/security/cacerts"), "changeit".toCharArray())
    val certificate = store.getCertificate(store.aliases().nextElement()).encoded
    val handler = PassiveHandler(EncryptedBlob<Any>())
    assertStopsAtEmptiedEntry("com.jetbrains.security.certificate.PassiveHandler.decodeString") {
      handler.verifyCertificate(certificate, 0x668bL, emptyList<Any>(), false)
    }
  }
}
