package com.jetbrains.rdserver.findUsages

import com.intellij.openapi.application.EDT
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.usages.UsageSearcher
import com.intellij.usages.UsageTarget
import com.intellij.usages.UsageViewManager
import com.jetbrains.rd.ide.model.FindUsagesModel
import com.jetbrains.rd.ide.model.RdFindUsagesSessionBase
import com.jetbrains.rd.ide.model.findUsagesModel
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.core.protocolModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

/** A client's usage views in a project: each view's session goes into the client's find-usages model until the client removes it. */
class BackendUsageViewManager(private val session: ClientProjectSession, private val scope: CoroutineScope) {
  val sessionId: AtomicInteger = AtomicInteger()

  val currentClientFindUsagesModel: FindUsagesModel get() = session.protocolModel.findUsagesModel

  fun createUsageView(usageSession: RdFindUsagesSessionBase, lifetime: Lifetime): RdUsageView {
    val usageView = RdUsageView(usageSession, CoroutineScope(scope.coroutineContext + SupervisorJob(scope.coroutineContext[Job])))
    scope.launch(Dispatchers.EDT, block = BackendUsageViewManagerCreateUsageViewClosure(session, this, usageView, lifetime))
    return usageView
  }

  /** Searches in the background: the found usages, but not the targets themselves, go into [usageView]. */
  fun searchAndUpdateView(usageView: RdUsageView, searchFor: Array<UsageTarget>, usageSearcher: UsageSearcher,
                          listener: UsageViewManager.UsageViewStateListener?, title: String) {
    BackendUsageViewManagerSearchAndUpdateViewTaskClosure(usageSearcher, searchFor, usageView, listener, session.project, title).queue()
  }

  companion object {
    fun getInstance(session: ClientProjectSession): BackendUsageViewManager = session.getService(BackendUsageViewManager::class.java)
  }
}
