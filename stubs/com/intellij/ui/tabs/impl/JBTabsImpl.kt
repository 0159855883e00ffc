// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): tab strips (the editor tabs among them).
package com.intellij.ui.tabs.impl

import javax.swing.JPanel

interface JBTabs

open class JBTabsImpl : JPanel(), JBTabs {
  val borderThickness: Int = 1
}

class JBEditorTabs : JBTabsImpl()
