/*
 * Suspendable closure that empties both the view's usage map and its session's usage list.
 */
package com.jetbrains.rdserver.findUsages

import kotlinx.coroutines.CoroutineScope

internal class RdUsageViewClearClosure(
  private val view: RdUsageView,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    view.usages.clear()
    view.usageSession.usages.items.clear()
  }
}
