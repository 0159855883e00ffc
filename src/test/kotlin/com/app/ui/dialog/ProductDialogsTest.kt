package com.app.ui.dialog

import com.app.util.Item
import com.app.util.License2
import com.app.util.LicenseState
import com.dalvarel.activation.AccountHolder
import com.dalvarel.activation.Notice
import com.dalvarel.ui.dialog.EventBus
import com.lorvovel.wizard.SettingKeys
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import testkit.assertStopsAt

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
    ProductDialogs().handle(source, 0L)
    assertNotNull(EventBus.get(SettingKeys.DEFAULT, 0L))
    assertEquals(listOf(false), source.licensed)
  }

  @Test
  fun `J001-02 a skipped confirmation passes, otherwise the question's texts stop at the emptied string table`() {
    assertTrue(ProductDialogs.confirmAction(Source(skipConfirmation = true), null, 0L))
    assertStopsAt("com.app.ui.dialog.ProductDialogs.decodeString") { ProductDialogs.confirmAction(Source(), null, 0L) }
  }
}
