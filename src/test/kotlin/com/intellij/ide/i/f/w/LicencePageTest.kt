package com.intellij.ide.i.f.w

import com.intellij.ide.i.f.i.W
import com.intellij.ide.i.f.i.o
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.lang.reflect.Proxy

class LicencePageTest {
  private inline fun <reified T> none(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

  @Test
  fun `J002L-10 the page flow, its card list and the licence page stop at the reflection table`() {
    // the flow (W) and the card list (o) read their page kind for their base; the page (N) asks the licence manager for its handler
    listOf(
      { W(none(), 0, none(), none(), none(), emptyList<Any>(), 0, '\u0000', none()) },
      { o(none(), none(), 1L, emptyList<Any>()) },
      { N(none(), none(), 1L) },
    ).forEach { start -> assertTrue(assertThrows<RuntimeException> { start() }.stackTrace.any { it.className.endsWith("MemberNameTable") }) }
  }
}
