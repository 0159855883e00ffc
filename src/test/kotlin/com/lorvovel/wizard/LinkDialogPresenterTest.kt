package com.lorvovel.wizard

import com.app.plugin.core.view.LicenseView
import com.dalvarel.ui.dialog.EventBus
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import testkit.licenseSource

class LinkDialogPresenterTest {
  @Test
  fun `J001-16 the presenter fills the view's lists and allows going on without a licence, then stops at the emptied reflection table`() {
    val source = licenseSource()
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
