package com.dalvarel.activation

import com.app.ui.dialog.AccountState
import com.app.util.License2
import com.app.util.LicenseException
import com.app.util.ProductInfo
import com.app.util.ProjectNode
import java.util.Date
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import testkit.REFLECTION_TABLE
import testkit.assertStopsAt
import testkit.noLicenseState

class AssetCacheTest {
  @Test
  fun `J001-10 a fetch that fails closed at the emptied reflection table clears the current licence, and nothing stored loads no entry`() {
    val product = ProjectNode(object : ProductInfo { override fun getCode() = "CWM"; override fun getVersion() = "2026.1" }, 243, Date(0L), Date(Long.MAX_VALUE))
    val account = object : AccountState {
      override fun getUserId() = "42"
      override fun getEmail() = null
      override fun getLogin() = "guest"
      override fun getAvatarUrl() = null
    }
    val cache = AssetCache(product, BaseStartupTask(noLicenseState(), emptyMap(), AccountHolder(account), false))
    val earlier = object : BinaryResponse() {}
    cache.setCurrent(earlier)
    assertSame(earlier, cache.getCurrent())
    val stop = assertStopsAt(REFLECTION_TABLE) { cache.fetch(ActivationRequest(account, ActivationType.TRIAL, emptyList())) }
    assertInstanceOf(LicenseException::class.java, stop)
    assertNull(cache.getCurrent())
    val license = object : License2 {
      override fun getCode() = "CWM"
      override fun getId() = "CWM-1"
      override fun getLicenseId() = "L-1"
      override fun isActive() = false
    }
    assertNull(AssetCache.loadEntry(license, Date(0L), Date()))
  }
}
