// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): updates of action groups in a suspending
// update session (the stand-in caches nothing) and the presentations it makes.
package com.intellij.openapi.actionSystem.impl

import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.DataContext

class PresentationFactory

object Utils {
  @JvmStatic fun createAsyncDataContext(dataContext: DataContext): DataContext = dataContext

  /** Runs [block] in an update session that expands groups into those of their children that [filter] lets through. */
  suspend fun <T> withSuspendingUpdateSession(event: AnActionEvent, @Suppress("UNUSED_PARAMETER") factory: PresentationFactory,
                                              filter: (AnAction) -> Boolean, block: suspend (SuspendingUpdateSession) -> T): T =
    block(object : SuspendingUpdateSession {
      override suspend fun childrenSuspend(group: ActionGroup): List<AnAction> = group.getChildren(event).filter(filter)
    })
}
