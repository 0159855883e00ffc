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

class CryptoUtilitiesTest {
  @Test
  fun `J002T-07 the licence client's HTTP proxy comes from the registered provider`() {
    val proxy = Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("localhost", 3128))
    ProxySelectorProvider.register(object : ProxySelectorProvider() {
      override fun getProxySelector(keyHigh: Int, keyMid: Short, keyLow: Char): ProxySelector = object : ProxySelector() {
        override fun select(uri: URI): List<Proxy> = listOf(proxy, Proxy.NO_PROXY)
        override fun connectFailed(uri: URI?, sa: java.net.SocketAddress?, ioe: java.io.IOException?) {}
      }
    }, 0, 0, 0.toChar())
    assertSame(proxy, ProxySelectorProvider.getProxy(URL("http://localhost/"), 0, 0, 0.toChar()))
  }

  @Test
  fun `J002T-09 iterators flatten, concatenate and yield one value`() {
    val flat = Iterators.flatten(listOf(listOf(1, 2).iterator(), emptyList<Int>().iterator(), listOf(3).iterator()).iterator())
    assertEquals(listOf(1, 2, 3), flat.asSequence().toList())
    assertEquals(listOf(1, 2), Iterators.concat(listOf(1).iterator(), listOf(2).iterator()).asSequence().toList())
    assertEquals(listOf("one"), Iterators.iterate("one", 0, 0, 0.toChar()).asSequence().toList())
  }

  @Test
  fun `J002T-10 a holder keeps its value until it is set again`() {
    val holder = ReflectiveHolder.of("first", 7L)
    assertEquals("first", ReflectiveHolder.unwrap(7L, holder))
    holder.setValue(7L, "second")
    assertEquals("second", holder.getValue(7L))
    assertNull(ReflectiveHolder.unwrap(7L, null))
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
    val calls = listOf<() -> Any?>(
      { TextSource.resolveLabel(1L) },
      { MemberBinding("name", String::class.java, null, 1L, null) },
      { SocketConnector(1L, null, null) },
      { ReversedCharSequence("abc").length },
    )
    for (call in calls) {
      val error = assertThrows<RuntimeException> { call() }
      assertTrue(error.stackTrace.any { it.className.endsWith("MemberNameTable") })
    }
  }
}
