// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a popup menu of an action group.
package com.intellij.openapi.actionSystem

import java.util.function.Supplier
import javax.swing.JPopupMenu

interface ActionPopupMenu {
  fun getComponent(): JPopupMenu

  fun setDataContext(dataProvider: Supplier<out DataContext?>)
}
