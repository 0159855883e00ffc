package com.jetbrains.rdserver.ui.actionPopupMenu

import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.actionSystem.DataContext
import java.util.function.Supplier

/** A popup menu's group, and the data context set for it (else the invoker's). */
class ActionPopupMenuHolder(val actionGroup: ActionGroup) {
  var dataContext: Supplier<out DataContext?>? = null
}
