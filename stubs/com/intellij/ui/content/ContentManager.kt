// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the tabs (contents) of a tool window.
package com.intellij.ui.content

import java.util.concurrent.CopyOnWriteArrayList

class ContentManager {
  val contents: MutableList<Content> = CopyOnWriteArrayList()
}
