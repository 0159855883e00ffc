// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a small action shown on a tool window's tab.
package com.intellij.openapi.wm.impl.content.tabActions

import com.intellij.openapi.ui.popup.ActiveIcon

abstract class ContentTabAction(val icon: ActiveIcon) {
  abstract val available: Boolean
  abstract fun runAction()
}
