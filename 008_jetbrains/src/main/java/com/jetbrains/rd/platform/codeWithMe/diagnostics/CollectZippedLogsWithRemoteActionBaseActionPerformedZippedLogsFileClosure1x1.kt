/*
 * Suspend function object that calls the action's collectLogs with the event's project and the
 * stored remote-logs flag. It returns the resulting file, or null when collectLogs returns null.
 */
package com.jetbrains.rd.platform.codeWithMe.diagnostics

import com.intellij.openapi.actionSystem.AnActionEvent
import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class CollectZippedLogsWithRemoteActionBaseActionPerformedZippedLogsFileClosure1x1(
  private val base: CollectZippedLogsWithRemoteActionBase,
  private val e: AnActionEvent,
  private val allowCollectingRemoteLogs: Boolean
) : suspend (CoroutineScope) -> File? {
  override suspend fun invoke(scope: CoroutineScope): File? =
    base.collectLogs(e.project, allowCollectingRemoteLogs)
}
