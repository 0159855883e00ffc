package com.jetbrains.rdserver.actions

import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.application.EDT
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.service
import com.intellij.openapi.rd.util.launchBackground
import com.jetbrains.rd.ide.model.AsyncActionsModel
import com.jetbrains.rd.protocol.ProtocolExtListener
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Sends a client the registry of the backend's actions, and an action's model again when its presentation changes. */
class BackendActionsRegistrationHost(session: ClientAppSession) {
  val converter: BackendActionConverter = BackendActionConverter(session)

  suspend fun sendActionRegistry(actionsModel: AsyncActionsModel) {
    val options = BackendActionConverter.Options(false)
    val actionManager = ActionManager.getInstance()
    val models = actionManager.actionIds.mapNotNull { actionManager.getAction(it) }.mapNotNull { action ->
      action.templatePresentation.addPropertyChangeListener(
        BackendActionsRegistrationHostSendActionRegistryModelsChangeListenerClosure1x1x1x1(this, action, options, actionsModel))
      converter.createModel(action, options)
    }
    withContext(Dispatchers.EDT, BackendActionsRegistrationHostSendActionRegistryClosure2(actionsModel, models))
  }

  class MyListener : ProtocolExtListener<AsyncActionsModel> {
    override fun extensionCreated(lifetime: Lifetime, session: ClientAppSession, model: AsyncActionsModel) {
      lifetime.launchBackground(BackendActionsRegistrationHostMyListenerExtensionCreatedClosure1x1(session.service(), model))
    }
  }
}
