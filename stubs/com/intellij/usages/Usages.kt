// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): usages found by Find Usages, their targets, the
// searcher that produces them, and the views that show them.
package com.intellij.usages

import com.intellij.openapi.Disposable
import com.intellij.util.Processor

interface UsagePresentation {
  val plainText: String
}

interface Usage {
  val presentation: UsagePresentation
}

interface UsageTarget

fun interface UsageSearcher {
  fun generate(processor: Processor<in Usage>)
}

interface UsageView : Disposable

interface UsageViewManager {
  interface UsageViewStateListener {
    fun usageViewCreated(usageView: UsageView)
    fun findingUsagesFinished(usageView: UsageView)
  }
}
