// Stand-in for the IDE: NetUtils, the IDE's network helpers; the stand-in has no hint for a network error.
package com.intellij.util.io

import java.io.IOException

object NetUtils {
  fun getNetworkErrorSolutionMessage(e: IOException, proxyUsed: Boolean): String? = null
}
