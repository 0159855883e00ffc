// Stand-in for JCEF (the Chromium browser the JetBrains Runtime ships, not served by Maven Central): the answer to a
// page's JavaScript query.
package org.cef.callback

interface CefQueryCallback {
  fun success(response: String)
  fun failure(errorCode: Int, errorMessage: String)
}
