package com.intellij.cwm.plugin.lobby

/**
 * The constants of the licence stamp check. Their values are not in this code base: the prefixes and root
 * certificates stand empty, as its emptied literals do, and no stamp is young enough.
 */
object LicenseConstants {
  const val serverStampPrefix: String = ""
  const val signedStampPrefix: String = ""
  const val eapStampPrefix: String = ""
  const val primaryRootCertificate: String = ""
  const val secondaryRootCertificate: String = ""
  const val stampValidityPeriod: Long = 0L
}
