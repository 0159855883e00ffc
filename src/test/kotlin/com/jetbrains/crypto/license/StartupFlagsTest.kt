package com.jetbrains.crypto.license

import org.junit.jupiter.api.Test
import testkit.REFLECTION_TABLE
import testkit.assertStopsAt
import testkit.assertStopsAtEmptiedEntry

class StartupFlagsTest {
  @Test
  fun `J002T-01 the floating-licence requests stop at the reflection table before any reply is taken`() {
    assertStopsAt(REFLECTION_TABLE) { StartupFlags.ping(1L, "http://localhost:1/", "client", emptyMap<Any, Any>()) }
    assertStopsAt(REFLECTION_TABLE) { StartupFlags.sendRequest("http://localhost:1/", 1L, com.jetbrains.ls.requests.PingRequest()) }
  }

  @Test
  fun `J002T-02 an encoded string is decoded from the emptied string table, whose first entry has no first character`() {
    // The key's low half 0x6a95 selects the table's first entry.
    assertStopsAtEmptiedEntry("com.jetbrains.crypto.license.StartupFlags.decodeString") { StartupFlags.lookupString(1, 0, 0x6a95.toChar(), "") }
  }
}
