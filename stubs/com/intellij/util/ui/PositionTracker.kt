// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): where a popup is to show, recomputed on demand.
package com.intellij.util.ui

import com.intellij.ui.awt.RelativePoint
import javax.swing.JComponent

abstract class PositionTracker<T>(val component: JComponent?) {
  abstract fun recalculateLocation(target: T): RelativePoint?

  /** A fixed point. */
  class Static<T>(private val point: RelativePoint?) : PositionTracker<T>(point?.originalComponent as? JComponent) {
    override fun recalculateLocation(target: T): RelativePoint? = point
  }
}
