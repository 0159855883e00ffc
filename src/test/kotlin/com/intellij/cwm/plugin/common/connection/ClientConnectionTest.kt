package com.intellij.cwm.plugin.common.connection

import com.intellij.remoteDev.downloader.exceptions.ErrorHttpResponseException
import com.jetbrains.codeWithMe.protocol.Transport
import com.sun.net.httpserver.HttpServer
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

class ClientConnectionTest {
  /** The Code With Me server, on loopback: answers each path with its status; -1 drops the connection unanswered. */
  private val statuses = HashMap<String, Int>()
  private val received = CopyOnWriteArrayList<Pair<String, String>>()
  private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
    createContext("/") { exchange ->
      val path = exchange.requestURI.path.removePrefix("/")
      received.add(path to exchange.requestBody.readBytes().decodeToString())
      val status = statuses[path] ?: 404
      if (status < 0) exchange.close() else exchange.sendResponseHeaders(status, -1).also { exchange.close() }
    }
    start()
  }

  private val connection = ClientConnection(object : ClientSettings {
    override val serverUri = "http://127.0.0.1:${server.address.port}/"
    override val clientId = "guest-1"
    override val clientToken = "secret"
  })

  @AfterEach
  fun stop() = server.stop(0)

  @Test
  fun `J005-02 a client connects with its credentials, falls back to the simple request when the line drops, and HTTP errors reach the caller`() {
    statuses["connect"] = 200
    connection.connect(Transport("tcp"), "c1", null, null)
    assertEquals("connect", received.last().first)
    assertTrue("\"clientId\":\"guest-1\"" in received.last().second)

    statuses["connect"] = -1
    statuses["simpleConnect"] = 200
    connection.connect(Transport("tcp"), "c2", "moniker", null)
    assertEquals("simpleConnect", received.last().first)
    assertTrue("\"connectionClientId\":\"c2\"" in received.last().second)

    statuses["connect"] = 500
    assertThrows(ErrorHttpResponseException::class.java) { connection.connect(Transport("tcp"), "c3", null, null) }
    assertEquals("connect", received.last().first)

    statuses["connect"] = 404
    assertThrows(ConnectionException::class.java) { connection.connect(Transport("tcp"), "c4", null, null) }
    assertThrows(ConnectionException::class.java) { connection.refresh() }  // 404: the server doesn't know this client
  }
}
