/*
 * Acts as a suspend function over a coroutine scope that streams a widget's icons into the
 * protocol model. The presentation must be an IconWidgetPresentation, or the cast throws
 * ClassCastException. Each distinct icon is passed, together with both models, to a block that
 * runs on the EDT.
 */
package com.jetbrains.rdserver.status

import com.intellij.openapi.application.EDT
import com.intellij.openapi.wm.IconWidgetPresentation
import com.intellij.openapi.wm.WidgetPresentation
import com.jetbrains.rd.ide.model.PredefinedWidgetModel
import com.jetbrains.rd.ide.model.WidgetPresentationModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

// Follows the icon of an icon widget and applies every new icon to the protocol model on the EDT
internal class BackendStatusBarHostToProtocolClosure3(
  private val presentation: WidgetPresentation,
  private val presentationModel: WidgetPresentationModel,
  private val widgetModel: PredefinedWidgetModel,
) : suspend (CoroutineScope) -> Unit {
  /**
   * Equal consecutive icons are dropped. collectLatest cancels an EDT block that is still running
   * when a newer icon arrives, so a stale icon's update does not keep going.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    (presentation as IconWidgetPresentation).icon()
      .distinctUntilChanged()
      .collectLatest { icon ->
        withContext(Dispatchers.EDT, BackendStatusBarHostToProtocolClosure3x1x1(presentationModel, icon, widgetModel))
      }
  }
}
