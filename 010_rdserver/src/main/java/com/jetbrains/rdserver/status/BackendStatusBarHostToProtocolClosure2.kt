/*
 * Mirrors a text widget's text into its protocol model: an instance is a suspend function that
 * collects the presentation's text flow until its coroutine is cancelled. Both casts assume
 * text-based objects and throw ClassCastException otherwise. collectLatest cancels an unfinished
 * EDT update when a newer distinct text arrives.
 */
package com.jetbrains.rdserver.status

import com.intellij.openapi.application.EDT
import com.intellij.openapi.wm.TextWidgetPresentation
import com.intellij.openapi.wm.WidgetPresentation
import com.jetbrains.rd.ide.model.PredefinedWidgetModel
import com.jetbrains.rd.ide.model.TextWidgetPresentationModel
import com.jetbrains.rd.ide.model.WidgetPresentationModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

internal class BackendStatusBarHostToProtocolClosure2(
  private val presentation: WidgetPresentation,
  private val presentationModel: WidgetPresentationModel,
  private val widgetModel: PredefinedWidgetModel,
) : suspend (CoroutineScope) -> Unit {

  // Pushes each distinct widget text to the protocol model on the EDT
  override suspend fun invoke(scope: CoroutineScope) =
    (presentation as TextWidgetPresentation).text().distinctUntilChanged().collectLatest { text ->
      withContext(Dispatchers.EDT) {
        (presentationModel as TextWidgetPresentationModel).text.set(text ?: "")
        // Fired after the set, so listeners see the new text; a null text is sent as an empty
        // string.
        widgetModel.updated.fire(Unit)
      }
    }
}
