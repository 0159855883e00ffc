package com.dalvarel.ui.dialog

import com.lorvovel.wizard.LicenseKind
import com.lorvovel.wizard.Notification
import com.lorvovel.wizard.SettingKeys
import javax.swing.JPanel
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

class BannerPanelTest {
  @Test
  fun `J001-14 no banner shows without a message, and a message's banner stops at the emptied string table`() {
    val panel = object : BannerPanel<LicenseKind>(object : LicenseKind {}) {
      override fun createContentPanel(mask: Long) = JPanel()
    }
    val banners = panel.createBannerPanel(JPanel(), 0L)!!
    assertFalse(banners.isVisible)
    assertThrows(RuntimeException::class.java) { EventBus.publish(SettingKeys.ERROR_MESSAGE, Notification("refused", true)) }
    EventBus.publish(SettingKeys.ERROR_MESSAGE, null)
    assertThrows(RuntimeException::class.java) { panel.init(0L) }
  }
}
