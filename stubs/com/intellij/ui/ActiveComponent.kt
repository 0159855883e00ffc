// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a component placed in a popup's title bar, told when the popup is active.
package com.intellij.ui

import javax.swing.JComponent

interface ActiveComponent {
  fun setActive(active: Boolean)

  fun getComponent(): JComponent

  abstract class Adapter : ActiveComponent {
    override fun setActive(active: Boolean) {}
  }
}
