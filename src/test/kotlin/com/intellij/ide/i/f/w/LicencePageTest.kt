package com.intellij.ide.i.f.w

import com.intellij.ide.i.f.i.W
import com.intellij.ide.i.f.i.o
import org.junit.jupiter.api.Test
import testkit.REFLECTION_FIELD
import testkit.REFLECTION_TABLE
import testkit.assertStopsAt
import java.lang.reflect.Proxy

class LicencePageTest {
  private inline fun <reified T> none(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

  @Test
  fun `J002L-10 the page flow, its card list and the licence page stop at the reflection table`() {
    // the flow (W) and the card list (o) read their page kind for their base; the page (N) asks the licence manager for its handler
    assertStopsAt(REFLECTION_FIELD) { W(none(), 0, none(), none(), none(), emptyList<Any>(), 0, '\u0000', none()) }
    assertStopsAt(REFLECTION_FIELD) { o(none(), none(), 1L, emptyList<Any>()) }
    assertStopsAt(REFLECTION_TABLE) { N(none(), none(), 1L) }
  }
}
