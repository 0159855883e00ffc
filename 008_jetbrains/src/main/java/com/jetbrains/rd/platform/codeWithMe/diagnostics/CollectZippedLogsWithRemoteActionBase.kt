/*
 * Base for a dumb-aware frontend action that gathers zipped logs, optionally including remote
 * ones. actionPerformed launches a coroutine on the EDT and passes the project, this action and
 * the event to a closure that runs inside it. Subclasses supply collectLogs and
 * canCollectRemoteLogs, and allowCollectingRemoteLogs only forwards to the latter.
 */
package com.jetbrains.rd.platform.codeWithMe.diagnostics

import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.remoting.ActionRemoteBehaviorSpecification
import com.intellij.openapi.application.EDT
import com.intellij.openapi.project.DumbAware
import com.intellij.openapi.project.Project
import com.intellij.openapi.rd.util.lifetime
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.threading.coroutines.launch
import kotlinx.coroutines.Dispatchers
import java.io.File

abstract class CollectZippedLogsWithRemoteActionBase : AnAction(), DumbAware, ActionRemoteBehaviorSpecification.Frontend {

  override fun actionPerformed(e: AnActionEvent) {
    val project = e.project
    // With no project, the coroutine runs under Lifetime.Eternal, so no project closing cancels
    // it.
    val lifetime = project?.lifetime ?: Lifetime.Eternal

    lifetime.launch(Dispatchers.EDT) {
      CollectZippedLogsWithRemoteActionBaseActionPerformedClosure(project, this@CollectZippedLogsWithRemoteActionBase, e).invoke(this)
    }
  }

  /**
   * May return null; collectClientLogs decides whether client logs are included.
   */
  abstract suspend fun collectLogs(project: Project?, collectClientLogs: Boolean): File?

  internal fun allowCollectingRemoteLogs(project: Project?): Boolean {
    return canCollectRemoteLogs(project)
  }

  abstract fun canCollectRemoteLogs(project: Project?): Boolean

  companion object {
    const val NOTIFICATION_GROUP_ID = ""
  }
}
