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
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Test
import testkit.REFLECTION_TABLE
import testkit.assertStopsAt
import testkit.licenseSource
import testkit.noLicenseState

class LicenseActionsTest {
  @Test
  fun `J001-03 J002L-11 (its copy w1 is left out) free activation passes only an option list holding the emptied option literal "", and only when logged in, then stops at the emptied reflection table, as a trial request does`() {
    val account = object : AccountState {
      override fun getUserId() = "42"
      override fun getEmail() = null
      override fun getLogin() = "guest"
      override fun getAvatarUrl() = null
    }
    val product = ProjectNode(object : ProductInfo { override fun getCode() = "CWM"; override fun getVersion() = "2026.1" }, 243, Date(0L), Date(Long.MAX_VALUE))
    val cache = AssetCache(product, BaseStartupTask(noLicenseState(), emptyMap(), AccountHolder(account), false))
    val source = licenseSource(listOf(cache), AccountHolder(account))
    var state = LoginState.LOGGED_IN
    val session = object : LoginSession {
      override fun getLoginState() = state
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
    // The option a free licence needs is a literal of the emptied string table: it reads "". 63203 is a key whose
    // slots fall inside that table.
    val emptiedOption = ""
    // Logged in, a list without it is refused by activateFree itself, before any request;
    val withoutIt = assertStopsAt("com.app.ui.dialog.LicenseActions.activateFree") { actions.activateFree(listOf("ide.tips"), 63203L).get() }
    assertInstanceOf(IllegalStateException::class.java, withoutIt.cause)
    // with it, the request goes out, and stops at the reflection table that would reach the licence server.
    val free = assertStopsAt(REFLECTION_TABLE) { actions.activateFree(listOf("ide.tips", emptiedOption), 63203L).get() }
    assertInstanceOf(LicenseException::class.java, free.cause)
    // Logged out, even a list with it is refused, before any request.
    state = LoginState.LOGGED_OUT
    val loggedOut = assertStopsAt("com.app.ui.dialog.LicenseActions.activateFree") { actions.activateFree(listOf(emptiedOption), 63203L).get() }
    assertInstanceOf(IllegalStateException::class.java, loggedOut.cause)
    val trial = assertStopsAt(REFLECTION_TABLE) { actions.activateTrial(emptyList<String>(), 0L).get() }
    assertInstanceOf(LicenseException::class.java, trial.cause)
  }
}
