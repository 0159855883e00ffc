package com.intellij.ide.i.f

import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import testkit.REFLECTION_TABLE
import testkit.assertStopsAt
import java.awt.event.KeyEvent

class EntryKeysTest {
  @Test
  fun `J002L-13 only Enter in the entry field runs the form's action, found through the reflection table, and the button never rolls over`() {
    val field = wj().textField
    val listener = field.keyListeners.single { it is w7 }
    listener.keyPressed(KeyEvent(field, KeyEvent.KEY_PRESSED, 0L, 0, KeyEvent.VK_A, 'a'))
    assertStopsAt(REFLECTION_TABLE) {
      listener.keyPressed(KeyEvent(field, KeyEvent.KEY_PRESSED, 0L, 0, KeyEvent.VK_ENTER, '\n'))
    }

    val model = w3().button.model
    model.isRollover = true
    assertTrue(model is w8)
    assertFalse(model.isRollover)
  }
}
