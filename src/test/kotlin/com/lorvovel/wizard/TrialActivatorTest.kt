package com.lorvovel.wizard

import com.app.ui.dialog.LicenseSource
import com.app.util.Item
import com.app.util.License2
import com.dalvarel.activation.AccountHolder
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class TrialActivatorTest {
  @Test
  fun `J001-17 J002L-12 (its copy m is left out) the trial wizard's actions are made, then stop at the emptied reflection table`() {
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
    // The usage logger can't be made (J001-08), so the activator gets none.
    val activator = TrialActivator::class.java.constructors[0].newInstance(source, null, Runnable {}) as TrialActivator
    val e = assertThrows(RuntimeException::class.java) { activator.createActions(36216L) }
    assertTrue(e.stackTrace.any { it.methodName == "resolveMethod" })
  }
}
