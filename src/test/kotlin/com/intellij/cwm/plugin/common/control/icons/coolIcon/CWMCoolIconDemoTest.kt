package com.intellij.cwm.plugin.common.control.icons.coolIcon

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.awt.Color

class CWMCoolIconDemoTest {
  @Test
  fun `J005-08 the demo dialog shows a white-on-red user widget for each initial from 0 to Z`() {
    val widgets = (CWMCoolIconDemoActionActionPerformedDialogClosure().getContentPanel().components.first() as javax.swing.JPanel).components.map { it as CWMCoolUserWidget }
    assertEquals(('0'..'Z').map { it.toString() }, widgets.map { it.text })
    assertEquals(setOf(Color.RED to Color.WHITE), widgets.map { it.background to it.foreground }.toSet())
  }
}
