// Stand-in for JCEF (the Chromium browser the JetBrains Runtime ships, not served by Maven Central): tells the browser
// that a handler's work goes on, or is cancelled.
package org.cef.callback

interface CefCallback {
  fun Continue()
  fun cancel()
}
