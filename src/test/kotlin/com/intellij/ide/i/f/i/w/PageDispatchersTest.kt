package com.intellij.ide.i.f.i.w

import com.intellij.ide.binding.store.Binding
import com.intellij.ide.binding.store.Dialog
import com.intellij.ide.binding.store.H
import com.intellij.ide.binding.store.ProxyArgument
import com.intellij.ide.binding.store.model.dispatch.AbstractDispatcher
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import testkit.REFLECTION_FIELD
import testkit.REFLECTION_TABLE
import testkit.assertStopsAt
import java.util.function.BiFunction
import java.util.function.Consumer
import java.util.function.Function

class PageDispatchersTest {
  private val page = object : H {
    var forwarded = false
    override fun I(high: Int, mid: Short, low: Char) { forwarded = true }
    override fun findProxy(k: Long): Dialog? = null
    override fun dispatch(callback: ProxyArgument?, item: Any?, k: Long) {}
    override fun invokeValue(hi: Int, lo: Short, parent: ProxyArgument?, last: Char): Any? = null
    override fun invokeWithFunction(hi: Int, lo: Short, first: ProxyArgument?, second: ProxyArgument?, last: Char, function: Function<*, *>?): Binding? = null
    override fun invokeWithBiFunction(first: ProxyArgument?, second: ProxyArgument?, third: ProxyArgument?, function: BiFunction<*, *, *>?, k: Long): Binding? = null
    override fun invokeWithConsumer(parent: ProxyArgument?, hi: Int, consumer: Consumer<*>?, lo: Short, last: Char): Binding? = null
    override fun invokeAsync(first: ProxyArgument?, second: ProxyArgument?, k: Long, consumer: Consumer<*>?): Binding? = null
  }

  @Test
  fun `J002L-10 a page's dispatcher reports the call through the reflection table before it forwards it`() {
    assertStopsAt(REFLECTION_TABLE) { e(page).I(0, 0, '\u0000') }
    assertTrue(!page.forwarded)
  }

  @Test
  fun `J002L-28 the statistics decorator starts idle and finds its owner's dialog through the reflection table`() {
    assertTrue(AbstractDispatcher.isIdle())
    assertStopsAt(REFLECTION_FIELD) { e(page).findProxy(1L) }
    // the page-kind table (i) resolves its enum through the reflection table when it loads
    assertInstanceOf(ExceptionInInitializerError::class.java, assertStopsAt(REFLECTION_TABLE) { Class.forName("com.intellij.ide.i.f.i.w.i") })
  }
}
