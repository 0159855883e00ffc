package com.jetbrains.crypto

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.URI
import java.net.URL
import testkit.REFLECTION_FIELD
import testkit.REFLECTION_TABLE
import testkit.assertStopsAt

class CryptoUtilitiesTest {
  @Test
  fun `J002T-07 at the unset flag only the first provider is asked and its first proxy is taken as is, and a URL that is no URI is an IOException`() {
    val http = Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("localhost", 3128))
    fun provider(pick: (URI) -> List<Proxy>) = object : ProxySelectorProvider() {
      override fun getProxySelector(keyHigh: Int, keyMid: Short, keyLow: Char): ProxySelector = object : ProxySelector() {
        override fun select(uri: URI): List<Proxy> = pick(uri)
        override fun connectFailed(uri: URI?, sa: java.net.SocketAddress?, ioe: java.io.IOException?) {}
      }
    }
    ProxySelectorProvider.register(provider { if (it.host == "direct.example") emptyList() else listOf(Proxy.NO_PROXY, http) }, 0, 0, 0.toChar())
    ProxySelectorProvider.register(provider { listOf(http) }, 0, 0, 0.toChar())
    assertSame(Proxy.NO_PROXY, ProxySelectorProvider.getProxy(URL("http://licence.example/"), 0, 0, 0.toChar()))
    assertNull(ProxySelectorProvider.getProxy(URL("http://direct.example/"), 0, 0, 0.toChar()))
    assertThrows<java.io.IOException> { ProxySelectorProvider.getProxy(URL("http://bad host/"), 0, 0, 0.toChar()) }
  }

  @Test
  fun `J002T-09 iterators flatten, concatenate and yield one value`() {
    val flat = Iterators.flatten(listOf(listOf(1, 2).iterator(), emptyList<Int>().iterator(), listOf(3).iterator()).iterator())
    assertEquals(listOf(1, 2, 3), flat.asSequence().toList())
    assertEquals(listOf(1, 2), Iterators.concat(listOf(1).iterator(), listOf(2).iterator()).asSequence().toList())
    assertEquals(listOf("one"), Iterators.iterate("one", 0, 0, 0.toChar()).asSequence().toList())
  }

  @Test
  fun `J002T-12 the pool hands out a prepared slot`() {
    val prepared = ArrayList<Any?>()
    val pool = SlotPool<StringBuilder>(2, object : Factory<StringBuilder> {
      override fun create(): StringBuilder = StringBuilder()
      override fun prepare(item: Any?) { prepared.add(item) }
    }, 1L)
    val candidate = pool.acquire(1L)
    assertTrue(candidate.getTarget(1L) is OnceInvoker)
    assertEquals(listOf(candidate.getTarget(1L)), prepared)
  }

  @Test
  fun `J002T-08 J002T-11 J002T-13 J002T-14 the text provider, member binding, socket connector and reversed sequence stop at the reflection table`() {
    assertStopsAt(REFLECTION_TABLE) { TextSource.resolveLabel(1L) }
    assertStopsAt(REFLECTION_TABLE) { MemberBinding("name", String::class.java, null, 1L, null) }
    for (call in listOf({ SocketConnector(1L, null, null) }, { ReversedCharSequence("abc").length })) {
      assertStopsAt(REFLECTION_FIELD) { call() }
    }
  }
}
