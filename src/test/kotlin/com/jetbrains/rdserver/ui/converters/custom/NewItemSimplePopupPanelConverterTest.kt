package com.jetbrains.rdserver.ui.converters.custom

import com.intellij.ide.ui.newItemPopup.NewItemSimplePopupPanel
import com.intellij.openapi.Disposable
import com.intellij.openapi.actionSystem.CommonShortcuts
import com.intellij.openapi.client.ClientAppSessionImpl
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.util.Disposer
import com.jetbrains.ide.model.uiautomation.BeBehaviorControl
import com.jetbrains.ide.model.uiautomation.BeGrid
import com.jetbrains.ide.model.uiautomation.BeTextBox
import com.jetbrains.ide.model.uiautomation.BeTreeGrid
import com.jetbrains.ide.model.uiautomation.BeTreeGridLine
import com.jetbrains.ide.model.uiautomation.BeTreeGridRoot
import com.jetbrains.ide.model.uiautomation.ValidationStyle
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.ui.converters.RdConverter
import com.jetbrains.rdserver.ui.converters.TrackOptions
import com.jetbrains.rdserver.ui.converters.toBeModel
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import testkit.startApplication
import javax.swing.JList
import javax.swing.JTextField

class NewItemSimplePopupPanelConverterTest {
  @Test
  fun `J010-27 a new-item popup becomes its name box over its list, the box's arrows moving the selection and Enter applying`() {
    val app = startApplication()
    val disposable = Disposable {}
    try {
      val textBox = BeTextBox()
      val lines = List(3) { BeTreeGridLine() }.also { it[0].isSelected.value = true }
      RdConverter.EP_NAME.point.registerExtension(object : RdConverter<JTextField> {
        override fun convert(component: JTextField, trackOptions: TrackOptions, lifetime: Lifetime) = textBox
      }, disposable)
      RdConverter.EP_NAME.point.registerExtension(object : RdConverter<JList<*>> {
        override fun convert(component: JList<*>, trackOptions: TrackOptions, lifetime: Lifetime) = BeTreeGrid(BeTreeGridRoot(lines))
      }, disposable)
      var applied = 0
      val panel = NewItemSimplePopupPanel().apply { add(JTextField()); add(JList<String>()); applyAction = com.intellij.util.Consumer { applied++ } }

      val grid = panel.toBeModel(TrackOptions(ClientAppSessionImpl(app, ClientKind.GUEST)), Lifetime.Eternal) as BeGrid
      val box = grid.elements.value[0] as BeBehaviorControl
      assertEquals(ValidationStyle.InnerBorder, textBox.validationStyle.value)
      box.shortcuts[CommonShortcuts.getMoveUp()]!!()
      assertEquals(listOf(false, false, true), lines.map { it.isSelected.value })
      box.shortcuts[CommonShortcuts.ENTER]!!()
      (grid.elements.value[1] as BeBehaviorControl).doubleClick!!()
      assertEquals(2, applied)
    }
    finally {
      Disposer.dispose(disposable)
      app.dispose()
    }
  }
}
