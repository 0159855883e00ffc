package com.dalvarel.ui.dialog

import com.lorvovel.wizard.LicenseKind
import com.lorvovel.wizard.Notification
import com.lorvovel.wizard.SettingKeys
import javax.swing.JPanel
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test
import testkit.assertStopsAtEmptiedEntry

class BannerPanelTest {
  @Test
  fun `J001-14 no banner shows without a message, and a message's banner, like laying out the panel, stops at the emptied string table`() {
    // What an earlier test may have left on the bus, cleared through the bus itself.
    EventBus.publish(SettingKeys.ERROR_MESSAGE, null)
    EventBus.publish(SettingKeys.INFO_MESSAGE, null)
    val panel = object : BannerPanel<LicenseKind>(object : LicenseKind {}) {
      override fun createContentPanel(mask: Long) = JPanel()
    }
    val banners = panel.createBannerPanel(JPanel(), 0L)!!
    assertFalse(banners.isVisible)
    assertStopsAtEmptiedEntry("com.dalvarel.ui.dialog.BannerPanel.decodeString") {
      EventBus.publish(SettingKeys.ERROR_MESSAGE, Notification("refused", true))
    }
    EventBus.publish(SettingKeys.ERROR_MESSAGE, null)
    // Nothing lays the panel out with a key of its own (it has no subclass): 0xd420 is one whose slots fall inside the
    // table.
    assertStopsAtEmptiedEntry("com.dalvarel.ui.dialog.BannerPanel.decodeString") { panel.init(0xd420L) }
  }
}
