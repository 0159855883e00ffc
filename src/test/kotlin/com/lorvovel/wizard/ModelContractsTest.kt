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
    val heard = mutableListOf<List<License2>?>()
    model.subscribe(LicenseSelectionModel.licenses, { heard += it }, 0L)
    model.bind(0, LicenseSelectionModel.licenses, listOf(license), 0, 0.toChar())
    assertEquals(listOf(listOf(license)), heard.takeLast(1))
    assertNotSame(LicenseRemoteApi.selectedRow, LicenseSelectionModel.selectedLicense)
  }
}
