package com.jetbrains.rdserver.actions

import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.client.ClientAppSession

object BackendActionIdProvider {
  /** The id under which the action is registered, if it is. */
  fun getId(action: AnAction, @Suppress("UNUSED_PARAMETER") session: ClientAppSession): String? = ActionManager.getInstance().getId(action)
}
