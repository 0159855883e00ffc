package com.intellij.ide.remote.proxy

import com.intellij.ide.dialogs.ActionTarget
import com.intellij.ide.remote.ClientId2
import org.junit.jupiter.api.Test
import testkit.REFLECTION_FIELD
import testkit.REFLECTION_TABLE
import testkit.assertStopsAt
import java.io.File
import java.util.Date
import java.util.concurrent.CompletableFuture
import java.util.function.BiConsumer

class LicenceHolderTest {
  private val product = object : ClientId2 {}

  @Test
  fun `J002L-16 the licence holder stops at the reflection table when it marks itself active`() {
    // ProjectFeedbackTask's ctor: its first step sets its active flag through a field the table hides
    assertStopsAt(REFLECTION_FIELD) {
      ProjectFeedbackTask(product, Date(), 1, "/base", 1L, "title", emptyList<Any>(), "label",
        CompletableFuture.completedFuture(null), BiConsumer<Any, Any> { _, _ -> }, BiConsumer<Any, Any> { _, _ -> }, File("cache"))
    }
  }

  @Test
  fun `J002L-17 the licence session stops at the reflection table when it asks its holder for the peer`() {
    assertStopsAt(REFLECTION_TABLE) {
      ClientSession2(null, "name", product, object : ActionTarget {}, null, "description", 1L)
    }
  }
}
