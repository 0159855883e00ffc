// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a toolbar as its callers see it, the Swing component that shows it.
package com.intellij.openapi.actionSystem

import javax.swing.JComponent

interface ActionToolbar {
  val component: JComponent
}
