package com.app.ui.dialog

import com.app.util.Item
import com.app.util.License2
import com.app.util.LicenseState
import com.dalvarel.activation.AccountHolder
import com.dalvarel.activation.Notice
import com.dalvarel.ui.dialog.EventBus
import com.lorvovel.wizard.SettingKeys
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertNotSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import testkit.assertStopsAtEmptiedEntry

class ProductDialogsTest {
  private class Source(private val skipConfirmation: Boolean = false) : LicenseSource {
    val licensed = mutableListOf<Boolean>()
    override fun getLicense(): License2? = null
    override fun getDefaultLicense(): License2? = null
    override fun getState(license: License2?): LicenseState? = null
    override fun isConfirmationSkipped() = skipConfirmation
    override fun noticeFor(license: License2?): Notice? = null
    override fun setLicensed(licensed: Boolean) { this.licensed += licensed }
    override fun getItems(license: License2?): Collection<Item<*>> = emptyList()
    override fun updateLicense(license: License2?, item: Item<*>?) {}
    override fun setTrialAvailable(available: Boolean) {}
    override fun getContext(): AccountHolder? = null
    override fun currentDescriptor(): ItemDescriptor? = null
  }

  @Test
  fun `J001-01 without a licence the activation wizard is shown and the product stays unlicensed`() {
    val source = Source()
    val before = EventBus.get(SettingKeys.DEFAULT, 0L)
    ProductDialogs().handle(source, 0L)
    // The wizard is bound to the action source this call made, not to one an earlier test left on the bus.
    val bound = EventBus.get(SettingKeys.DEFAULT, 0L)
    assertInstanceOf(ActionSource::class.java, bound)
    assertNotSame(before, bound)
    assertEquals(listOf(false), source.licensed)
  }

  @Test
  fun `J001-02 a skipped confirmation passes, otherwise the question's texts stop at the emptied string table`() {
    assertTrue(ProductDialogs.confirmAction(Source(skipConfirmation = true), null, 0L))
    // 0x7f81 is a key whose slots fall inside the table (nothing in the tree asks for a confirmation with its own).
    assertStopsAtEmptiedEntry("com.app.ui.dialog.ProductDialogs.decodeString") { ProductDialogs.confirmAction(Source(), null, 0x7f81L) }
  }
}
