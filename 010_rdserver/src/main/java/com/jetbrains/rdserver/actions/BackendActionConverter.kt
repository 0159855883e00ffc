package com.jetbrains.rdserver.actions

import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.actions.toModel
import com.jetbrains.rd.ide.model.ActionRegistrationModel

/** Converts the backend's actions to the models by which a client knows them. */
class BackendActionConverter(private val session: ClientAppSession) {
  data class Options(val inPopup: Boolean)

  /** The action's model, or null when the action has no id to be known by. */
  fun createModel(action: AnAction, @Suppress("UNUSED_PARAMETER") options: Options): ActionRegistrationModel? {
    val id = BackendActionIdProvider.getId(action, session) ?: return null
    return ActionRegistrationModel(id, action.templatePresentation.toModel(action))
  }
}
