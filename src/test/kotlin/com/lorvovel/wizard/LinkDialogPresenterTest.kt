package com.lorvovel.wizard

import com.app.plugin.core.view.LicenseView
import com.app.ui.dialog.LicenseSource
import com.app.util.Item
import com.app.util.License2
import com.dalvarel.activation.AccountHolder
import com.dalvarel.ui.dialog.EventBus
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class LinkDialogPresenterTest {
  @Test
  fun `J001-16 the presenter fills the view's lists and allows going on without a licence, then stops at the emptied reflection table`() {
    val source = object : LicenseSource {
      override fun getLicense(): License2? = null
      override fun getDefaultLicense(): License2? = null
      override fun getState(license: License2?) = null
      override fun isConfirmationSkipped() = false
      override fun noticeFor(license: License2?) = null
      override fun setLicensed(licensed: Boolean) {}
      override fun getItems(license: License2?): Collection<Item<*>> = emptyList()
      override fun updateLicense(license: License2?, item: Item<*>?) {}
      override fun setTrialAvailable(available: Boolean) {}
      override fun getContext() = AccountHolder(null)
      override fun currentDescriptor() = null
    }
    val view = object : LicenseView() {
      override fun getItems(): Collection<Any> = listOf("types")
      override fun getOther(): Collection<Any> = listOf("others")
      override fun load(user: com.jetbrains.i.w.n?, key: Long) {}
      override fun dismiss() {}
      override fun attach(presenter: LicenseSelectionModel?) {}
    }
    val e = assertThrows(RuntimeException::class.java) { LinkDialogPresenter(0, view, 0, 0.toChar(), source, mapOf()) }
    assertTrue(e.stackTrace.any { it.methodName == "resolveMethod" })
    assertEquals(listOf("types"), EventBus.get(LicenseSelectionModel.licenseTypes, 0L))
    assertEquals(true, EventBus.get(LicenseSelectionModel.accepted, 0L))
  }
}
