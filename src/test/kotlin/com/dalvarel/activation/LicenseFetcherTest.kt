package com.dalvarel.activation

import com.app.ui.dialog.AccountState
import com.app.util.ActivationError
import com.app.util.FeatureFlags
import com.app.util.LicenseException
import com.app.util.ProductInfo
import com.app.util.ProjectNode
import java.util.Date
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test
import testkit.REFLECTION_TABLE
import testkit.assertStopsAt
import testkit.noLicenseState

class LicenseFetcherTest {
  private fun account(userId: String?) = object : AccountState {
    override fun getUserId() = userId
    override fun getEmail() = null
    override fun getLogin() = "guest"
    override fun getAvatarUrl() = null
  }

  @Test
  fun `J001-09 a request without an account name is refused, and one with a name fails closed at the emptied member table`() {
    val product = ProjectNode(object : ProductInfo { override fun getCode() = "CWM"; override fun getVersion() = "2026.1" }, 243, Date(0L), Date(Long.MAX_VALUE))
    val fetcher = LicenseFetcher(FeatureFlags(noLicenseState()), product)
    assertThrows(ActivationError::class.java) { fetcher.requestLicense(ActivationRequest(account(null), ActivationType.FREE, emptyList())) }
    for (type in ActivationType.values()) {
      val stop = assertStopsAt(REFLECTION_TABLE) { fetcher.requestLicense(ActivationRequest(account("42"), type, listOf("ide.tips"))) }
      assertInstanceOf(LicenseException::class.java, stop)
    }
    assertInstanceOf(LicenseException::class.java, assertStopsAt(REFLECTION_TABLE) { fetcher.fetchLicense(account("42")) })
  }
}
