// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): how a test's location travels over the protocol.
package com.intellij.remoteDev.tests.sm

import java.net.URLDecoder

object SMTestFrameworkProtocolUtil {
  /** The location hint of a test from its (URL-encoded) location URL. */
  @JvmStatic fun decodeLocationUrl(locationUrl: String?): String? = locationUrl?.let { URLDecoder.decode(it, Charsets.UTF_8) }
}
