/*
 * Suspendable closure that converts each given usage through the view, returning a map from the
 * original usage to its converted form; the scope argument is unused.
 */
package com.jetbrains.rdserver.findUsages

import com.intellij.usages.Usage
import com.jetbrains.rd.ide.model.RdUsageBase
import kotlinx.coroutines.CoroutineScope

internal class RdUsageViewAddUsagesRdUsagesClosure(
  private val newUsages: Collection<Usage>,
  private val view: RdUsageView,
) : suspend (CoroutineScope) -> Map<Usage, RdUsageBase> {
  /**
   * Equal usages collapse into one key, and an empty collection yields an empty map.
   */
  override suspend fun invoke(scope: CoroutineScope): Map<Usage, RdUsageBase> =
    newUsages.associateWith { u -> view.convertUsage(u) }
}
