// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a drop target of native drag-and-drop, and what
// is dragged onto it.
package com.intellij.ide.dnd

import java.awt.datatransfer.Transferable

interface DnDNativeTarget {
  interface EventInfo {
    val transferable: Transferable
  }
}
