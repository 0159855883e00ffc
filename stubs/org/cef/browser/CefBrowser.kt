// Stand-in for JCEF (the Chromium browser the JetBrains Runtime ships, not served by Maven Central): a browser, its
// frames, and the router of the JavaScript queries its pages send.
package org.cef.browser

import org.cef.handler.CefMessageRouterHandler

interface CefBrowser {
  val identifier: Int
}

interface CefFrame

abstract class CefMessageRouter(private val config: CefMessageRouterConfig?) {
  abstract fun addHandler(handler: CefMessageRouterHandler, first: Boolean): Boolean
  abstract fun removeHandler(handler: CefMessageRouterHandler): Boolean
  abstract fun dispose()
  abstract fun cancelPending(browser: CefBrowser?, handler: CefMessageRouterHandler?)

  fun getMessageRouterConfig(): CefMessageRouterConfig? = config

  class CefMessageRouterConfig(val jsQueryFunction: String, val jsCancelFunction: String)
}
