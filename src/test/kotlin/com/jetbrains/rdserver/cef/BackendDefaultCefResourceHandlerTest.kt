package com.jetbrains.rdserver.cef

import com.sun.net.httpserver.HttpServer
import org.cef.callback.CefCallback
import org.cef.misc.IntRef
import org.cef.misc.StringRef
import org.cef.network.CefPostData
import org.cef.network.CefPostDataElement
import org.cef.network.CefRequest
import org.cef.network.CefResponse
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.net.InetAddress
import java.net.InetSocketAddress

class BackendDefaultCefResourceHandlerTest {
  @Test
  fun `J010-28 a page's request is proxied to its URL and the response read back`() {
    val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    server.createContext("/echo") { exchange ->
      val body = exchange.requestBody.readBytes()
      exchange.responseHeaders.add("Content-Type", "text/plain; charset=utf-8")
      exchange.sendResponseHeaders(201, body.size.toLong())
      exchange.responseBody.use { it.write(body) }
    }
    server.createContext("/missing") { exchange ->
      exchange.sendResponseHeaders(404, 7)
      exchange.responseBody.use { it.write("missing".toByteArray()) }
    }
    server.start()
    try {
      val handler = BackendDefaultCefResourceHandler()
      val callback = object : CefCallback {
        var continued = false
        override fun Continue() { continued = true }
        override fun cancel() {}
      }
      val url = "http://127.0.0.1:${server.address.port}/echo"
      assertTrue(handler.processRequest(CefRequest(url, "POST", CefPostData(listOf(CefPostDataElement("hi".toByteArray())))), callback))
      assertTrue(callback.continued)
      val response = CefResponse()
      val length = IntRef()
      handler.getResponseHeaders(response, length, StringRef())
      assertEquals(201, response.status)
      assertEquals("text/plain", response.mimeType)
      val data = ByteArray(16)
      val read = IntRef()
      assertTrue(handler.readResponse(data, data.size, read, callback))
      assertEquals("hi", String(data, 0, read.get()))

      val missing = BackendDefaultCefResourceHandler()
      assertTrue(missing.processRequest(CefRequest("http://127.0.0.1:${server.address.port}/missing"), callback))
      missing.getResponseHeaders(response, length, StringRef())
      assertEquals(404, response.status)
      assertTrue(missing.readResponse(data, data.size, read, callback))
      assertEquals("missing", String(data, 0, read.get()), "an error page keeps its body")
    }
    finally {
      server.stop(0)
    }
  }
}
