package com.jetbrains.codeWithMe.certificates

import java.security.Signature
import java.util.Base64
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import testkit.REFLECTION_TABLE
import testkit.assertStopsAt

class JsonRecordTest {
  @Test
  fun `J008-02 a signed licence key is refused at the four-part check, whose emptied separator makes every character a part`() {
    val licence = Issued("Licence", Issued("Root"))
    val payload = """{"user":"guest"}""".toByteArray()
    val signature = Signature.getInstance("SHA1withRSA").run { initSign(licence.keys.private); update(payload); sign() }
    val key = listOf(payload, signature, licence.certificate.encoded).joinToString("-", "guest-") { Base64.getEncoder().encodeToString(it) }

    // split("") (JsonRecord.java:100): the refusal without a cause comes before any lookup through the member table
    assertNull(assertThrows<StacklessException> { JsonRecord(key) }.cause)
    // four characters are four parts, and go on to the table
    assertStopsAt(REFLECTION_TABLE) { JsonRecord("abcd", true) }
    assertNull(JsonRecord.findMatching(key, listOf("product")))
    assertNull(JsonRecord.findMatching(null, listOf("product")))
  }
}
