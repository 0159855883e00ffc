package testkit

import com.app.util.LicenseState

/** The licence state of a product that holds no licence yet: no key, no licence, nothing known of it on the account. */
fun noLicenseState(): LicenseState = object : LicenseState {
  override fun getKeySource() = null
  override fun license() = null
  override fun info() = null
  override fun isActive() = false
  override fun getProductInfo() = null
}
