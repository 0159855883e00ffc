/*
 * Exposes a widget presentation's tooltip text as a suspend function of a coroutine scope, which
 * it ignores; the result may be null.
 */
package com.jetbrains.rdserver.status

import com.intellij.openapi.wm.WidgetPresentation
import kotlinx.coroutines.CoroutineScope

internal class BackendStatusBarHostUpdateFromClosure2(
  private val presentation: WidgetPresentation,
) : suspend (CoroutineScope) -> String? {
  override suspend fun invoke(scope: CoroutineScope): String? = presentation.getTooltipText()
}
