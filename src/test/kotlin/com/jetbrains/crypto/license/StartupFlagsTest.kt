package com.jetbrains.crypto.license

import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

class StartupFlagsTest {
  @Test
  fun `J002T-01 no floating-licence answer is taken without the server's signed reply`() {
    // The request and the signature check are resolved through the emptied reflection table, so no call gets a reply.
    assertThrows(Throwable::class.java) { StartupFlags.ping(1L, "http://localhost:1/", "client", emptyMap<Any, Any>()) }
    assertThrows(Throwable::class.java) { StartupFlags.sendRequest("http://localhost:1/", 1L, com.jetbrains.ls.requests.PingRequest()) }
  }

  @Test
  fun `J002T-02 an encoded string is looked up in the emptied table`() {
    assertThrows(RuntimeException::class.java) { StartupFlags.lookupString(1, 0, 0.toChar(), "") }
  }
}
