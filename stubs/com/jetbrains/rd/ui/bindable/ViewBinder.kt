// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): how the frontend draws a BeDSL control of the
// backend (the binder registered for the control's class, else a plain panel) and finds the action an action model names.
package com.jetbrains.rd.ui.bindable

import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.extensions.ExtensionPointName
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.ide.model.ActionModel
import com.jetbrains.rd.util.lifetime.Lifetime
import java.lang.reflect.ParameterizedType
import javax.swing.JComponent
import javax.swing.JPanel

interface ViewBinder<T : Any> {
  fun bind(viewModel: T, lifetime: Lifetime): JComponent

  companion object {
    @JvmField val EP_NAME: ExtensionPointName<ViewBinder<*>> = ExtensionPointName("com.intellij.rdclient.viewBinder")
  }
}

@Suppress("UNCHECKED_CAST")
fun BeControl.getView(lifetime: Lifetime): JComponent {
  val binder = ViewBinder.EP_NAME.extensionList.firstOrNull { binder ->
    val type = binder.javaClass.genericInterfaces.filterIsInstance<ParameterizedType>().firstOrNull { it.rawType == ViewBinder::class.java }
    (type?.actualTypeArguments?.single() as? Class<*>)?.isInstance(this) == true
  } as ViewBinder<BeControl>?
  return binder?.bind(this, lifetime) ?: JPanel().also { it.name = javaClass.simpleName }
}

fun ActionModel.getAction(lifetime: Lifetime): AnAction? = ActionManager.getInstance().getAction(actionId)
