package com.jetbrains.thinclient.actions.timestamps

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Test
import java.lang.ref.WeakReference
import javax.swing.JLabel

class ContextComponentTimestampModelTest {
  @Test
  fun `J002T-20 one timestamp model per component`() {
    val component = JLabel()
    val model = ContextComponentTimestampModel(WeakReference(component))
    assertEquals(model, ContextComponentTimestampModel(WeakReference(component)))
    assertEquals(model.hashCode(), ContextComponentTimestampModel(WeakReference(component)).hashCode())
    assertNotEquals(model, ContextComponentTimestampModel(WeakReference(JLabel())))
  }
}
