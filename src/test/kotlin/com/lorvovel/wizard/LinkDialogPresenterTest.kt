package com.lorvovel.wizard

import com.app.plugin.core.view.LicenseView
import com.dalvarel.ui.dialog.EventBus
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import testkit.REFLECTION_TABLE
import testkit.assertStopsAt
import testkit.licenseSource

class LinkDialogPresenterTest {
  @Test
  fun `J001-16 the presenter fills the view's lists and allows going on without a licence, then stops at the emptied reflection table`() {
    // What an earlier test may have left on the bus, cleared through the bus itself.
    EventBus.publish(LicenseSelectionModel.accepted, null)
    // Items of this run only, so no earlier test's values can stand for them.
    val type = Any()
    val other = Any()
    val source = licenseSource()
    val view = object : LicenseView() {
      override fun getItems(): Collection<Any> = listOf(type)
      override fun getOther(): Collection<Any> = listOf(other)
      override fun load(user: com.jetbrains.i.w.n?, key: Long) {}
      override fun dismiss() {}
      override fun attach(presenter: LicenseSelectionModel?) {}
    }
    assertStopsAt(REFLECTION_TABLE) { LinkDialogPresenter(0, view, 0, 0.toChar(), source, mapOf()) }
    assertEquals(listOf(type), EventBus.get(LicenseSelectionModel.licenseTypes, 0L))
    assertEquals(listOf(other), EventBus.get(LicenseSelectionModel.licenses, 0L))
    assertEquals(true, EventBus.get(LicenseSelectionModel.accepted, 0L))
  }
}
