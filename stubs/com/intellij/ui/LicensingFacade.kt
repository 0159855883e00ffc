// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): what the IDE knows of its licences. The
// stand-in IDE holds no licence, so it has no confirmation stamp for any licence id.
package com.intellij.ui

class LicensingFacade private constructor() {
  /** The stamp that confirms the licence [licenseId]; null when the IDE holds none. */
  fun getConfirmationStamp(licenseId: String): String? = null

  companion object {
    private val instance = LicensingFacade()

    @JvmStatic fun getInstance(): LicensingFacade? = instance
  }
}
