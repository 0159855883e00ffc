/*
 * Supplies an action toolbar's component as an active component, made transparent and borderless
 * whenever it is requested.
 */
package com.jetbrains.thinclient.unattendedHost.controlCenter

import com.intellij.openapi.actionSystem.ActionToolbar
import com.intellij.ui.ActiveComponent
import com.intellij.util.ui.JBUI
import javax.swing.JComponent

internal class UnattendedHostMenuLabelActionActionPerformedPopupClosure1x2(private val rightActionToolbar: ActionToolbar) : ActiveComponent.Adapter() {
  override fun getComponent(): JComponent {
    // The styling is set again on every call, on whatever component the toolbar returns.
    return rightActionToolbar.component.also {
      it.isOpaque = false
      it.border = JBUI.Borders.empty()
    }
  }
}
