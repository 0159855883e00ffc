/*
 * Backs a URL confirmation dialog's "do not ask again" option: it builds the option's text with
 * the domain and, once the box is ticked, records that domain as trusted.
 */
package com.jetbrains.thinclient.unattendedHost

import com.intellij.openapi.ui.DoNotAskOption
import com.jetbrains.thinclient.PlatformFrontendSplitBundle
import com.jetbrains.thinclient.unattendedHost.settings.TrustedDomainsSettings

class UnattendedHostSessionViewSessionDoShowUrlConfirmationUserConfirmedClosure1x1 internal constructor(
  private val domain: String?,
  private val trustedDomainsSettings: TrustedDomainsSettings
) : DoNotAskOption.Adapter() {

  override fun getDoNotShowMessage(): String = PlatformFrontendSplitBundle.message("", domain)

  override fun rememberChoice(isSelected: Boolean, exitCode: Int) {
    if (isSelected) {
      // The domain must be non-null whenever the box is ticked, otherwise this throws.
      trustedDomainsSettings.makeTrusted(domain!!)
    }
  }
}
