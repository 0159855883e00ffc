// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): an update of actions in progress, which
// expands action groups into their children.
package com.intellij.openapi.actionSystem.impl

import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.actionSystem.AnAction

interface SuspendingUpdateSession {
  suspend fun childrenSuspend(group: ActionGroup): List<AnAction>
}
