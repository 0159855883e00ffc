package com.intellij.ide.dialogs

import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class LicenceDialogsTest {
  @Test
  fun `J002L-14 the licence error and expiry channel stores its descriptor through the reflection table`() {
    // Channel(Binder, long) sets its binder field through MemberNameTable.resolveField: no dialog or line is reached
    assertThrows<RuntimeException> { Channel(object : Binder {}, 1L) }
  }

  @Test
  fun `J002L-25 the start-up licence guard resolves its product through the reflection table when it loads`() {
    val error = assertThrows<ExceptionInInitializerError> { Class.forName("com.intellij.ide.dialogs.StartupGuard") }
    assertTrue(error.cause!!.stackTrace.any { it.className.endsWith("MemberNameTable") })
  }

  @Test
  fun `J002L-03 the start-up dialog sets its own flags through the reflection table before it builds its form`() {
    val error = assertThrows<RuntimeException> { ProxyWarningDialog(0, 0, object : ClientCallback {}, '\u0000') }
    assertTrue(error.stackTrace.any { it.className.endsWith("MemberNameTable") })
  }

  @Test
  fun `J002L-06 the opt-in checkboxes ask their caller for its product through the reflection table`() {
    val error = assertThrows<RuntimeException> {
      SubscriptionPanel(1L, object : ClientCallback {}, object : com.intellij.ide.subscription.ClientId {})
    }
    assertTrue(error.stackTrace.any { it.className.endsWith("MemberNameTable") })
  }
}
