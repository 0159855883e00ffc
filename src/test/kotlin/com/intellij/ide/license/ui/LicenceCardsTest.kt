package com.intellij.ide.license.ui

import com.intellij.ide.binding.store.ProxyProvider
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import testkit.REFLECTION_FIELD
import testkit.REFLECTION_TABLE
import testkit.assertStopsAt
import java.awt.event.ActionEvent

class LicenceCardsTest {
  @Test
  fun `J002L-05 the welcome card is one card on its model, and builds its panel through the reflection table`() {
    val card = ConnectionPanel(1L, object : ProxyProvider {})
    assertTrue(card.isSingleton && card.getBackgroundType(1L) == 0)
    assertStopsAt(REFLECTION_TABLE) { card.createCenterPanel(1L) }
  }

  @Test
  fun `J002L-28 a card's button listener asks its card for the action through the reflection table`() {
    val listener = ReflectiveRunnableListener(ConnectionPanel(1L, object : ProxyProvider {}))
    assertStopsAt(REFLECTION_FIELD) { listener.actionPerformed(ActionEvent(this, 0, "")) }
  }

  @Test
  fun `J002L-07 the consent checkboxes ask their controller for their items through the reflection table`() {
    assertStopsAt(REFLECTION_TABLE) { ExpandablePanel(DetailsPanel(), 1L, object : com.intellij.ide.binding.store.Controller {}) }
  }

  @Test
  fun `J002L-04 the product list page and its renderer stop at the reflection table`() {
    assertStopsAt(REFLECTION_FIELD) {
      ItemListPanel(1L, object : com.intellij.ide.binding.store.ListItemOwner {}, object : com.intellij.ide.dialogs.ClientContext {},
                    object : com.intellij.ide.dialogs.DialogContext {})
    }
    // its cell renderer (i.f.U) marks itself through the table before it loads the plug-ins' logos
    assertStopsAt(REFLECTION_FIELD) { com.intellij.ide.i.f.U(null, 1L) }
  }
}
