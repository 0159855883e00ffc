/*
 * Runs a cancellable background usage search that streams each found usage into an RdUsageView.
 * When the task ends, it marks the view's session complete, enables re-run when the session is an
 * RdFindUsagesSession, and notifies the optional listener.
 */
package com.jetbrains.rdserver.findUsages

import com.intellij.openapi.progress.ProgressIndicator
import com.intellij.openapi.progress.Task
import com.intellij.openapi.project.Project
import com.intellij.usages.UsageSearcher
import com.intellij.usages.UsageTarget
import com.intellij.usages.UsageViewManager
import com.intellij.usages.impl.UsageViewManagerImpl
import com.jetbrains.rd.ide.model.RdFindUsagesSession

@Suppress("UnstableApiUsage")
class BackendUsageViewManagerSearchAndUpdateViewTaskClosure internal constructor(
        private val usageSearcher: UsageSearcher,
        private val searchFor: Array<UsageTarget>,
        private val usageView: RdUsageView,
        private val listener: UsageViewManager.UsageViewStateListener?,
        project: Project,
        title: String
) : Task.Backgroundable(project, title, true) {

    override fun run(indicator: ProgressIndicator) {
        usageSearcher.generate {
            // Usages that are themselves among the search targets are dropped.
            if (!UsageViewManagerImpl.isSelfUsage(it, searchFor)) {
                usageView.appendUsage(it)
            }
            // Returning true asks the searcher to keep generating; this callback never stops the
            // search early.
            true
        }
    }

    /**
     * This runs after run returns, so completion and re-run flags are set only once appending has
     * stopped.
     */
    override fun onFinished() {
        usageView.usageSession.isSearchComplete.set(true)
        (usageView.usageSession as? RdFindUsagesSession)?.canReRun?.set(true)
        // The listener is optional; with null, no notification is sent.
        listener?.findingUsagesFinished(usageView)
    }
}
