package com.dalvarel.ui.dialog

import org.junit.jupiter.api.Test
import testkit.assertStopsAtEmptiedEntry

class LicenseServerPanelTest {
  @Test
  fun `J001-15 the licence-server panel loads, and building it stops at its emptied string table`() {
    // Nothing builds the panel, so no key of its own reaches it: 0xed53 is one whose slots fall inside the table.
    assertStopsAtEmptiedEntry("com.dalvarel.ui.dialog.LicenseServerPanel.decryptString") {
      Class.forName("com.dalvarel.ui.dialog.LicenseServerPanel").declaredConstructors.single().newInstance(null, null, 0xed53L, null)
    }
  }
}
