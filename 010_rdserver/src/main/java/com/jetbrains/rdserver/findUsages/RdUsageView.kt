package com.jetbrains.rdserver.findUsages

import com.intellij.openapi.application.EDT
import com.intellij.usages.Usage
import com.intellij.usages.UsageView
import com.jetbrains.rd.ide.model.RdFindUsagesSessionBase
import com.jetbrains.rd.ide.model.RdUsageBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/** The usage view a client shows: the found usages go into its session model, in the order they are found. */
class RdUsageView(val usageSession: RdFindUsagesSessionBase, private val scope: CoroutineScope) : UsageView {
  /** The found usages, by the index their models carry. */
  val usages: MutableMap<Int, Usage> = ConcurrentHashMap()
  private val nextIndex = AtomicInteger()

  fun convertUsage(usage: Usage): RdUsageBase = RdUsageBase(nextIndex.getAndIncrement(), usage.presentation.plainText)

  fun appendUsage(usage: Usage): Job = addUsages(listOf(usage))

  fun addUsages(newUsages: Collection<Usage>): Job = scope.launch(Dispatchers.EDT) {
    val rdUsages = RdUsageViewAddUsagesRdUsagesClosure(newUsages, this@RdUsageView)(this)
    RdUsageViewAddUsagesClosure4(this@RdUsageView, rdUsages)(this)
  }

  fun clear(): Job = scope.launch(Dispatchers.EDT, block = RdUsageViewClearClosure(this))

  override fun dispose() {
    scope.cancel()
  }
}
