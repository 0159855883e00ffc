package com.intellij.cwm.plugin.common.control.following

import com.jetbrains.rd.util.lifetime.SequentialLifetimes
import javax.swing.event.AncestorEvent
import javax.swing.event.AncestorListener

/** Ends the resume window when the marked component leaves the UI. */
internal class CodeWithMeEditorMarkServiceAncestorListenerClosure3x2x1x1x1x1(private val lifetimes: SequentialLifetimes) : AncestorListener {
  override fun ancestorAdded(event: AncestorEvent) {}
  override fun ancestorMoved(event: AncestorEvent) {}
  override fun ancestorRemoved(event: AncestorEvent) {
    lifetimes.terminateCurrent()
  }
}
