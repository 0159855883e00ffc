package com.lorvovel.wizard

import com.app.util.License2
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotSame
import org.junit.jupiter.api.Test

class ModelContractsTest {
  @Test
  fun `J001-18 a model's keys carry their values to its listeners`() {
    val model = object : LicenseSelectionModel {
      override fun selectItem(keyHigh: Int, keyMiddle: Short, keyLow: Char) {}
    }
    val license = object : License2 {
      override fun getCode() = "CWM"
      override fun getId() = "CWM-1"
      override fun getLicenseId() = "L-1"
      override fun isActive() = true
    }
    val heard = mutableListOf<License2?>()
    model.subscribe(LicenseSelectionModel.selectedLicense, { heard += it }, 0L)
    model.bind(0, LicenseSelectionModel.selectedLicense, license, 0, 0.toChar())
    assertEquals(listOf<License2?>(license), heard)
    assertNotSame(LicenseRemoteApi.selectedRow, LicenseSelectionModel.selectedLicense)
  }
}
