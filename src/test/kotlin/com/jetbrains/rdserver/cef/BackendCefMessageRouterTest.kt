package com.jetbrains.rdserver.cef

import com.jetbrains.rd.ide.model.RdCefFrame
import com.jetbrains.rd.ide.model.RdCefQuery
import com.jetbrains.rd.ide.model.RdCefQueryFailure
import com.jetbrains.rd.ide.model.RdCefQuerySuccess
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.cef.browser.CefBrowser
import org.cef.browser.CefFrame
import org.cef.callback.CefQueryCallback
import org.cef.handler.CefMessageRouterHandler
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Test

class BackendCefMessageRouterTest {
  private val browser = object : CefBrowser { override val identifier = 1 }
  private fun query(request: String) = RdCefQuery(7, request, false, RdCefFrame("main", null, null))

  private class Handler(val answer: String?) : CefMessageRouterHandler {
    var canceled = 0
    override fun onQuery(browser: CefBrowser, frame: CefFrame, queryId: Long, request: String, persistent: Boolean, callback: CefQueryCallback): Boolean {
      if (request != "ping") return false
      answer?.let { callback.success(it) }
      return true
    }
    override fun onQueryCanceled(browser: CefBrowser, frame: CefFrame, queryId: Long) { canceled++ }
  }

  @Test
  fun `J010-28 a client's query is answered by the handler that takes it`() = runBlocking {
    val router = BackendCefMessageRouter(null)
    router.addHandler(Handler("pong"), false)
    assertEquals(RdCefQuerySuccess("pong"), router.handleQuery(browser, query("ping")))
    assertEquals(RdCefQueryFailure(-1, null), router.handleQuery(browser, query("other")))
  }

  @Test
  fun `a query still pending when its handler is removed fails and its handler hears of it`() = runBlocking {
    val router = BackendCefMessageRouter(null)
    val handler = Handler(null)
    router.addHandler(handler, true)
    val response = async { router.handleQuery(browser, query("ping")) }
    yield() // the query reaches the handler and waits for its answer
    router.removeHandler(handler)
    assertInstanceOf(RdCefQueryFailure::class.java, response.await())
    assertEquals(1, handler.canceled)
  }
}
