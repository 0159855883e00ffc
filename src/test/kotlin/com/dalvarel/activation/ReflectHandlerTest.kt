package com.dalvarel.activation

import com.app.util.LicenseState
import com.dalvarel.runtime.state.ActivationContext
import java.lang.reflect.Proxy
import java.util.function.Supplier
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class ReflectHandlerTest {
  @Test
  fun `J001-12 the status snapshot answers null, since its class name is in the emptied string table`() {
    val context = object : ActivationContext {
      override fun state(): LicenseState? = null
      override fun relatedStates(): Iterable<LicenseState> = emptyList()
      override fun summary() = "summary"
      override fun details() = "details"
    }
    @Suppress("UNCHECKED_CAST")
    val snapshot = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Supplier::class.java), ReflectHandler(context)) as Supplier<Any?>
    assertNull(snapshot.get())
    assertEquals("", ReflectHandler.label)
  }
}
