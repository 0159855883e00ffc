package com.intellij.ide.licensing

import org.junit.jupiter.api.Test
import testkit.REFLECTION_FIELD
import testkit.assertStopsAt

class LicensingTest {
  @Test
  fun `J002L-19 the in-memory licence holder stops at the reflection table when it stores its entry`() {
    // PluginFieldHandle(long, Clock) sets its field through MemberNameTable.resolveField, whose entries are emptied
    assertStopsAt(REFLECTION_FIELD) { PluginFieldHandle() }
  }
}
