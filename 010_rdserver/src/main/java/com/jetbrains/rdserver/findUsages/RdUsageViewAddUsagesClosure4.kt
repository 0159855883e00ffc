package com.jetbrains.rdserver.findUsages

import com.intellij.usages.Usage
import com.jetbrains.rd.ide.model.RdUsageBase
import kotlinx.coroutines.CoroutineScope

internal class RdUsageViewAddUsagesClosure4(
  private val view: RdUsageView,
  private val rdUsages: Map<Usage, RdUsageBase>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // the converted usages go into the session as a single batch
    view.usageSession.usages.items.add(rdUsages.values.toList())
    view.usages.putAll(rdUsages.entries.map { entry -> entry.value.index to entry.key })
  }
}
