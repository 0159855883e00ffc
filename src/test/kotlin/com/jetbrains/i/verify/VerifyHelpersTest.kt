package com.jetbrains.i.verify

import java.math.BigInteger
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.security.SecureRandom
import java.util.function.Supplier
import javax.net.ssl.SSLSocketFactory
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotSame
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class VerifyHelpersTest {
  @Test
  fun `J001-22 a block encodes as hex digits of its modPow`() {
    val random = SecureRandom()
    val p = BigInteger.probablePrime(256, random)
    val q = BigInteger.probablePrime(256, random)
    val n = p.multiply(q)
    val e = BigInteger.valueOf(65537)
    val d = e.modInverse(p.subtract(BigInteger.ONE).multiply(q.subtract(BigInteger.ONE)))
    val payload = "licence".toByteArray()
    val encoded = BigIntegerCipher(e, n).encode(0, 0, payload, 0.toChar())
    assertEquals(0, encoded.length % 5)
    assertEquals(BigInteger(1, payload), BigInteger(encoded, 16).modPow(d, n))
  }

  @Test
  fun `J001-23 the hash state starts as the BLAKE2b-512 parameter block over the IV`() {
    val state = HashState()
    assertEquals(0x6a09e667f3bcc908L xor 0x01010040L, state.state[0])
    assertEquals(HashConstants.IV[1], state.state[1])
    assertEquals(64, state.byte0)
    val copy = state.clone()
    assertNotSame(state.state, copy.state)
    assertEquals(state.state.toList(), copy.state.toList())
  }

  @Test
  fun `J001-24 a socket whose connect failed is replaced, the next address connects, and its halves shut down`() {
    val closedPort = ServerSocket(0).use { it.localPort }
    ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
      val socket = MultiAddressSSLSocketFactory(SSLSocketFactory.getDefault() as SSLSocketFactory, false).createSocket()
      assertTrue(socket is MultiAddressSSLSocket)
      assertThrows(java.io.IOException::class.java) {
        socket.connect(InetSocketAddress(InetAddress.getLoopbackAddress(), closedPort), 2000)
      }
      socket.connect(InetSocketAddress(InetAddress.getLoopbackAddress(), server.localPort), 2000)
      assertTrue(socket.isConnected)
      socket.shutdownInput()
      socket.shutdownOutput()
      assertTrue(socket.isInputShutdown && socket.isOutputShutdown)
      socket.close()
    }
  }

  @Test
  fun `J001-25 the pool hands out its entries, then fresh handles, and lazy values compute once`() {
    val replaced = mutableListOf<Any>()
    var made = 0
    val factory = object : ValueHolder<String> {
      override fun get() = "item${made++}"
      override fun set(data: String) {}
      override fun replace(data: String) { replaced += data }
    }
    val pool = ObjectPool(1, factory)
    val pooled = pool.acquire()
    val extra = pool.acquire()
    assertEquals("item0", pooled.data)
    assertEquals("item1", extra.data)
    extra.refresh()
    assertEquals(listOf<Any>("item1"), replaced)
    pooled.refresh()
    assertEquals("item0", pool.acquire().data)

    var calls = 0
    val lazy = LazyValue(Supplier { ++calls })
    assertEquals(1, lazy.get())
    assertEquals(1, lazy.get())
    assertEquals(5, Holder.unwrap(Holder.of(5)))
  }
}
