package com.jetbrains.rd.platform.codeWithMe.diagnostics

import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.project.Project
import kotlinx.coroutines.CoroutineScope

// Collects the zipped logs (with the remote side's when allowed) and shows the archive
internal class CollectZippedLogsWithRemoteActionBaseActionPerformedClosure(
  private val project: Project?,
  private val base: CollectZippedLogsWithRemoteActionBase,
  private val e: AnActionEvent
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val allowCollectingRemoteLogs = base.allowCollectingRemoteLogs(project)
    val zippedLogsFile = CollectZippedLogsWithRemoteActionBaseActionPerformedZippedLogsFileClosure1x1(base, e, allowCollectingRemoteLogs)
      .invoke(scope) ?: return
    CollectZippedLogsWithRemoteActionBaseActionPerformedClosure1x1x1(zippedLogsFile).invoke(scope)
  }
}
