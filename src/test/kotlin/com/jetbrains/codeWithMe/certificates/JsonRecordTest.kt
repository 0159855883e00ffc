package com.jetbrains.codeWithMe.certificates

import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class JsonRecordTest {
  @Test
  fun `J008-02 no licence key is accepted, the emptied separator and the empty member table refuse them all`() {
    assertThrows<StacklessException> { JsonRecord("user-payload-signature-cert") }
    assertThrows<Exception> { JsonRecord("abcd", true) }
    assertNull(JsonRecord.findMatching("abcd", listOf("product")))
    assertNull(JsonRecord.findMatching(null, listOf("product")))
  }
}
