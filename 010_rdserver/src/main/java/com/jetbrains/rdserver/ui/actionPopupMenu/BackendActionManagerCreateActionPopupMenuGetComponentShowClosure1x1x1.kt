/*
 * Runs as a suspend block that builds a client-side popup menu model for an action group and
 * publishes it to the client's UI automation model. It resolves a data context, wraps it for async
 * use, and creates a base action event. It expands the group inside a suspending update session
 * filtered through the manager's action filter. It dumps the session caches into the expansion
 * data that is sent. Finally it pairs the converted group with that data in a menu model.
 */
package com.jetbrains.rdserver.ui.actionPopupMenu

import com.intellij.ide.DataManager
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.Presentation
import com.intellij.openapi.actionSystem.impl.PresentationFactory
import com.intellij.openapi.actionSystem.impl.Utils
import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.ide.model.uiautomation.getUIAutomationInteractionModel
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.ide.model.AsyncActionGroupExpandResponse
import com.jetbrains.rd.ide.model.BeActionMenu
import com.jetbrains.rd.ide.model.BePopupPositionContext
import com.jetbrains.rdserver.actions.BackendActionConverter
import com.jetbrains.rdserver.actions.BackendActionIdProvider
import com.jetbrains.rdserver.actions.BackendAsyncActionHost
import com.jetbrains.rdserver.actions.dumpUpdateSessionCaches
import com.jetbrains.rdserver.core.protocol
import kotlinx.coroutines.CoroutineScope

import java.awt.Component

/**
 * Expands the popup menu's action group in a suspending update session and publishes
 * the resulting menu to the client's UI automation model.
 */
internal class BackendActionManagerCreateActionPopupMenuGetComponentShowClosure1x1x1(
  private val holder: ActionPopupMenuHolder,
  private val invoker: Component,
  private val manager: BackendActionManager,
  private val place: String,
  private val session: ClientAppSession,
  private val popupContext: BePopupPositionContext,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val presentationFactory = PresentationFactory()
    // The holder's stored data context wins, and the invoker component's context is used only when
    // the holder has none.
    val dataContext = if (holder.dataContext != null) holder.dataContext!!.get() else DataManager.getInstance().getDataContext(invoker)
    val asyncDataContext = Utils.createAsyncDataContext(dataContext!!)
    val baseEvent = manager.createActionEvent(Presentation(), asyncDataContext, place)
    val converter = BackendAsyncActionHost.getInstance(session).converter
    val options = BackendActionConverter.Options(true)
    // The converter and options captured here are also handed to the cache dump, so the filtered
    // actions and the dumped data use the same conversion settings.
    val filter: (AnAction) -> Boolean = { manager.actionFilter(it, converter, options) }

    val result = Utils.withSuspendingUpdateSession(baseEvent, presentationFactory, filter) {
      it.expandSuspend(holder.actionGroup)
      // This call is the block's last expression, so its value becomes the session result that is
      // destructured below.
      dumpUpdateSessionCaches(it, session, converter, options, holder.actionGroup)
    }
    val (groups, groupExpand, actionIdsExpand) = result

    // If the group cannot be converted, the method returns before publishing, and the context menu
    // property keeps its previous value.
    val rdActionGroup = converter.createModel(holder.actionGroup, options) ?: return
    val id = BackendActionIdProvider.getId(holder.actionGroup, session)

    // With no id for the group, the model is null, and null is what gets set on the context menu
    // property.
    val model = id?.let {
      BeActionMenu(
        rdActionGroup,
        AsyncActionGroupExpandResponse(groups, groupExpand, actionIdsExpand),
        place,
        popupContext,
      )
    }
    (session.protocol as IProtocol).getUIAutomationInteractionModel().getContextMenu().set(model)
  }
}
