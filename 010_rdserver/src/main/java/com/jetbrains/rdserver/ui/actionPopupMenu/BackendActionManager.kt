package com.jetbrains.rdserver.ui.actionPopupMenu

import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.actionSystem.ActionPopupMenu
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.actionSystem.Presentation
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.rd.util.launchOnUi
import com.intellij.ui.awt.RelativePoint
import com.jetbrains.rd.ide.model.BePopupPositionContext
import com.jetbrains.rdserver.actions.BackendActionConverter
import com.jetbrains.rdserver.core.protocol
import com.jetbrains.rdserver.ui.BeBackendContextProvider
import java.awt.Component
import java.awt.Point
import java.util.function.Supplier
import javax.swing.JPopupMenu

/** A client's action manager on the backend: a popup menu it creates shows on the client, as the client's context menu. */
class BackendActionManager(private val session: ClientAppSession) {
  fun createActionPopupMenu(place: String, group: ActionGroup): ActionPopupMenu {
    val holder = ActionPopupMenuHolder(group)
    return object : ActionPopupMenu {
      override fun setDataContext(dataProvider: Supplier<out DataContext?>) {
        holder.dataContext = dataProvider
      }

      override fun getComponent(): JPopupMenu = object : JPopupMenu() {
        override fun show(invoker: Component, x: Int, y: Int) {
          val popupContext = BeBackendContextProvider.getPointContext(session, RelativePoint(invoker, Point(x, y)), null) ?: BePopupPositionContext(null)
          session.protocol.lifetime.launchOnUi(
            BackendActionManagerCreateActionPopupMenuGetComponentShowClosure1x1x1(holder, invoker, this@BackendActionManager, place, session, popupContext))
        }
      }
    }
  }

  fun createActionEvent(presentation: Presentation, dataContext: DataContext, place: String): AnActionEvent = AnActionEvent(dataContext, presentation, place)

  /** Whether the client can be sent the action: whether it converts. */
  fun actionFilter(action: AnAction, converter: BackendActionConverter, options: BackendActionConverter.Options): Boolean =
    converter.createModel(action, options) != null
}
