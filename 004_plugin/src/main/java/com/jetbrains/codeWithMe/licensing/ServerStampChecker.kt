package com.jetbrains.codeWithMe.licensing

import licenseServer.LicenseServer

/** Checks a licence stamp that a licence server issued, with that server. */
class ServerStampChecker(private val stamp: String) {
  /** Whether the licence server rejects the stamp for [licenseId]. */
  fun isRejected(licenseId: String): Boolean = !LicenseServer.confirms(licenseId, stamp)
}
