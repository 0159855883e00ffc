package com.app.ui.dialog

import com.app.plugin.util.task.LoginSession
import com.app.util.License2
import com.app.util.LicenseException
import com.app.util.ProductInfo
import com.app.util.ProjectNode
import com.dalvarel.activation.AccountHolder
import com.dalvarel.activation.AssetCache
import com.dalvarel.activation.BaseStartupTask
import com.w.x.w.task.LoginState
import java.util.Date
import java.util.concurrent.ExecutionException
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test
import testkit.licenseSource

class LicenseActionsTest {
  @Test
  fun `J001-03 J002L-11 (its copy w1 is left out) a free licence needs an accepted option, and a trial request fails closed at the emptied reflection table`() {
    val account = object : AccountState {
      override fun getUserId() = "42"
      override fun getEmail() = null
      override fun getLogin() = "guest"
      override fun getAvatarUrl() = null
    }
    val product = ProjectNode(object : ProductInfo { override fun getCode() = "CWM"; override fun getVersion() = "2026.1" }, 243, Date(0L), Date(Long.MAX_VALUE))
    val cache = AssetCache(product, BaseStartupTask(null, emptyMap(), AccountHolder(account), false))
    val source = licenseSource(listOf(cache), AccountHolder(account))
    val session = object : LoginSession {
      override fun getLoginState() = LoginState.LOGGED_IN
      override fun getAccountState() = account
      override fun resetSession() {}
    }
    val license = object : License2 {
      override fun getCode() = "CWM"
      override fun getId() = "CWM-1"
      override fun getLicenseId() = "L-1"
      override fun isActive() = false
    }
    val actions = LicenseActions(session, source, license)
    val free = assertThrows(ExecutionException::class.java) { actions.activateFree(listOf("ide.tips"), 63203L).get() }
    assertInstanceOf(IllegalStateException::class.java, free.cause)
    val trial = assertThrows(ExecutionException::class.java) { actions.activateTrial(emptyList<String>(), 0L).get() }
    assertInstanceOf(LicenseException::class.java, trial.cause)
  }
}
