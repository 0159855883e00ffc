package com.app.ui.dialog

import com.app.ui.license.task.LoginCallback
import com.app.ui.license.task.LoginManager
import java.util.function.Consumer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import testkit.REFLECTION_TABLE
import testkit.assertStopsAt

class LicenseDialogHandlerTest {
  @Test
  fun `J001-04 a login listener is registered and its handle removes it, signing out stops at the emptied reflection table`() {
    val added = mutableListOf<LoginCallback>()
    val removed = mutableListOf<LoginCallback>()
    val manager = object : LoginManager() {
      override fun addListener(keyHigh: Int, keyMid: Short, keyLow: Char, callback: LoginCallback) { added += callback }
      override fun removeListener(keyHigh: Int, keyMid: Short, keyLow: Char, callback: LoginCallback) { removed += callback }
    }
    val handler: LoginAware = LicenseDialogHandler(manager)
    val handle = handler.requestLogin(Consumer<Any> { }, 1L)
    assertEquals(1, added.size)
    assertEquals(0, removed.size)
    handle.dispose()
    assertSame(added.single(), removed.single())
    handler.showLoginDialog(0, Consumer<Any> { }, 0, 'a').dispose()
    assertSame(added[1], removed[1])
    assertStopsAt(REFLECTION_TABLE) { handler.signOut(null, 2L) }
  }
}
