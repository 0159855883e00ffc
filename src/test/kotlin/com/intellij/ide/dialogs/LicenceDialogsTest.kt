package com.intellij.ide.dialogs

import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Test
import testkit.REFLECTION_FIELD
import testkit.REFLECTION_TABLE
import testkit.assertStopsAt

class LicenceDialogsTest {
  @Test
  fun `J002L-14 the licence error and expiry channel stores its descriptor through the reflection table`() {
    // Channel(Binder, long) sets its binder field through MemberNameTable.resolveField: no dialog or line is reached
    assertStopsAt(REFLECTION_FIELD) { Channel(object : Binder {}, 1L) }
  }

  @Test
  fun `J002L-25 the start-up licence guard resolves its product through the reflection table when it loads`() {
    assertInstanceOf(ExceptionInInitializerError::class.java, assertStopsAt(REFLECTION_TABLE) { Class.forName("com.intellij.ide.dialogs.StartupGuard") })
  }

  @Test
  fun `J002L-03 the start-up dialog sets its own flags through the reflection table before it builds its form`() {
    assertStopsAt(REFLECTION_FIELD) { ProxyWarningDialog(0, 0, object : ClientCallback {}, '\u0000') }
  }

  @Test
  fun `J002L-06 the opt-in checkboxes clear their own flags through the reflection table before they ask their caller for its product`() {
    assertStopsAt(REFLECTION_FIELD) {
      SubscriptionPanel(1L, object : ClientCallback {}, object : com.intellij.ide.subscription.ClientId {})
    }
  }
}
