package com.jetbrains.rdserver.actions

import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.impl.SuspendingUpdateSession
import kotlinx.coroutines.coroutineScope

/** Several action groups that a client asks for under one composite [id]: their children, as one group. */
class CompositeIdWrapperGroup(val id: String, val actions: List<AnAction>) : ActionGroup() {
  override fun getChildren(e: AnActionEvent?): Array<AnAction> =
    actions.filterIsInstance<ActionGroup>().flatMap { it.getChildren(e).asList() }.toTypedArray()

  /** The children of all the groups, expanded concurrently by the update [session]. */
  suspend fun getChildrenFlatList(session: SuspendingUpdateSession): List<AnAction> =
    coroutineScope { CompositeIdWrapperGroupGetChildrenFlatListClosure1x1(this@CompositeIdWrapperGroup, session)(this) }
}
