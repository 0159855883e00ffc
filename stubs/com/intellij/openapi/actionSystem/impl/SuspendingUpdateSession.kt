// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): an update of actions in progress, which
// expands action groups into their children and caches what it computed (by action and cache key).
package com.intellij.openapi.actionSystem.impl

import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.Presentation

interface SuspendingUpdateSession {
  suspend fun childrenSuspend(group: ActionGroup): List<AnAction>

  /** Updates the group and its children. */
  suspend fun expandSuspend(group: ActionGroup): List<AnAction> = childrenSuspend(group)

  /** The action's presentation, updated by this session. */
  suspend fun presentation(action: AnAction): Presentation = action.templatePresentation.clone()

  /** Hands each cached value to [visitor] with its action and cache key. */
  fun visitCaches(visitor: (AnAction, String, Any) -> Unit) {}
}
