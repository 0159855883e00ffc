package com.intellij.cwm.plugin.common.control.icons.coolIcon

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.awt.Color
import javax.swing.JComponent

class CWMCoolIconDemoTest {
  @Test
  fun `J005-08 the demo dialog shows a white-on-red user widget for each initial from 0 to Z`() {
    val widgets = (CWMCoolIconDemoActionActionPerformedDialogClosure().getContentPanel().getComponent(0) as JComponent).components.map { it as CWMCoolUserWidget }
    assertEquals(('0'..'Z').map { it.toString() }, widgets.map { it.text })
    assertEquals(setOf(Color.RED to Color.WHITE), widgets.map { it.background to it.foreground }.toSet())
  }
}
