// Stand-in for the licence server that confirms server-issued licence stamps. It always refuses.
package licenseServer

object LicenseServer {
  /** Whether the server confirms [stamp] for [licenseId]: never. */
  fun confirms(licenseId: String, stamp: String): Boolean = false
}
