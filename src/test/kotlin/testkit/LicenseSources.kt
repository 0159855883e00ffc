package testkit

import com.app.ui.dialog.LicenseSource
import com.app.util.Item
import com.app.util.License2
import com.dalvarel.activation.AccountHolder

/** A licence source with no licence and no state: it offers [items] under [context]. */
fun licenseSource(items: Collection<Item<*>> = emptyList(), context: AccountHolder = AccountHolder(null)): LicenseSource =
  object : LicenseSource {
    override fun getLicense(): License2? = null
    override fun getDefaultLicense(): License2? = null
    override fun getState(license: License2?) = null
    override fun isConfirmationSkipped() = false
    override fun noticeFor(license: License2?) = null
    override fun setLicensed(licensed: Boolean) {}
    override fun getItems(license: License2?): Collection<Item<*>> = items
    override fun updateLicense(license: License2?, item: Item<*>?) {}
    override fun setTrialAvailable(available: Boolean) {}
    override fun getContext() = context
    override fun currentDescriptor() = null
  }
