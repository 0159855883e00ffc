/*
 * Rebuilds context action lists from batches of update events. For each distinct component it
 * drops events whose lifetime has ended and recreates the actions on the EDT, under the session's
 * client ID.
 */
package com.jetbrains.rdserver.ui.converters.utils

import com.intellij.codeWithMe.asContextElement
import com.intellij.openapi.application.EDT
import com.jetbrains.rd.util.lifetime.isNotAlive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal object ContextActionCollector : FlowCollector<List<ActionConverterUtil.Companion.UpdateEvent>> {
  override suspend fun emit(components: List<ActionConverterUtil.Companion.UpdateEvent>) {
    // distinctBy keeps only the first event seen for each component in the batch. Later duplicates
    // in the same list are ignored.
    components.distinctBy { component -> component.component }
      .forEach { (clientAppSession, lifetime, _, update, contextActionBehavior) ->
        if (lifetime.isNotAlive) return@forEach
        withContext(
          context = clientAppSession.clientId.asContextElement() + Dispatchers.EDT
        ) {
          val actions = ActionConverterUtil.createContextActions(
            clientAppSession,
            update,
            lifetime
          )
          // Clearing before adding replaces the previous actions instead of appending to them.
          contextActionBehavior.actions.clear()
          contextActionBehavior.actions.addAll(actions)
        }
      }
  }
}
