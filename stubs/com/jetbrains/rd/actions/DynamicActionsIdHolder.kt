// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): ids a client knows the backend's unregistered
// actions by, one per action, per client.
package com.jetbrains.rd.actions

import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.components.Service
import java.util.WeakHashMap

@Service
class DynamicActionsIdHolder {
  private val ids = WeakHashMap<AnAction, String>()

  fun getOrCreateId(action: AnAction): String = synchronized(ids) { ids.getOrPut(action) { "dynamic-${ids.size}" } }
}
