package com.jetbrains.i.verify

import com.app.util.FeatureFlags
import java.util.Base64
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

class KeyParsersTest {
  @Test
  fun `J001-21 a signed key needs three parts and a chain that validates, and parsing leaves the guard unset`() {
    val b64 = Base64.getEncoder()
    val wellFormed = "SHA256withRSA-" + b64.encodeToString(byteArrayOf(1, 2)) + "-" + b64.encodeToString(byteArrayOf(3, 4))
    for (parser in listOf(SignedKeyParser(), PublicKeyParser())) {
      assertThrows(GuardException::class.java) { parser.parse("no separators", 0L, "1") }
      assertThrows(GuardException::class.java) { parser.parse(wellFormed, 0L, "1") }
      assertEquals(0, FeatureFlags.getFlag())
    }
  }
}
