// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a control wrapped with behaviour (shortcuts, double click) on the client.
package com.jetbrains.ide.model.uiautomation

import com.intellij.openapi.actionSystem.ShortcutSet

class BeBehaviorControl(val control: BeControl) : BeControl() {
  val shortcuts: MutableMap<ShortcutSet, () -> Unit> = LinkedHashMap()
  var doubleClick: (() -> Unit)? = null
}
