/*
 * Sets one icon on a widget's protocol model per call, converting it to its model form or sending
 * null, then fires the widget's updated signal.
 */
package com.jetbrains.rdserver.status

import com.jetbrains.rd.ide.model.IconWidgetPresentationModel
import com.jetbrains.rd.ide.model.PredefinedWidgetModel
import com.jetbrains.rd.ide.model.WidgetPresentationModel
import com.jetbrains.rd.ui.icons.toModel
import kotlinx.coroutines.CoroutineScope
import javax.swing.Icon

internal class BackendStatusBarHostToProtocolClosure3x1x1(
  private val presentationModel: WidgetPresentationModel,
  private val icon: Icon?,
  private val widgetModel: PredefinedWidgetModel,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    (presentationModel as IconWidgetPresentationModel).icon.set(icon?.toModel())
    // Fired only after the set, so listeners read the new icon.
    widgetModel.updated.fire(Unit)
  }
}
