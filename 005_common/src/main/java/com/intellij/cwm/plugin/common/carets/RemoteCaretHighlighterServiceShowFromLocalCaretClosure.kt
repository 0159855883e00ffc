/*
 * Reacts to a markup model dropping one tracked range highlighter by terminating the lifetime tied
 * to it and disposing the disposable given with it.
 */
package com.intellij.cwm.plugin.common.carets

import com.intellij.openapi.Disposable
import com.intellij.openapi.editor.ex.RangeHighlighterEx
import com.intellij.openapi.editor.impl.event.MarkupModelListener
import com.intellij.openapi.util.Disposer
import com.jetbrains.rd.util.lifetime.LifetimeDefinition

class RemoteCaretHighlighterServiceShowFromLocalCaretClosure internal constructor(
  private val targetHighlighter: RangeHighlighterEx,
  private val highlighterLifetime: LifetimeDefinition,
  private val listenerDisposable: Disposable,
) : MarkupModelListener {
  override fun afterRemoved(highlighter: RangeHighlighterEx) {
    // Removals of any other highlighter in the same model are ignored, leaving the lifetime and
    // the disposable untouched.
    if (highlighter == targetHighlighter) {
      highlighterLifetime.terminate()
      // once the tracked highlighter is removed, terminate its lifetime and unregister this listener
      Disposer.dispose(listenerDisposable)
    }
  }
}
