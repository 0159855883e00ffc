package com.jetbrains.rdserver.diagnostics

import com.intellij.openapi.project.Project
import com.jetbrains.rd.platform.codeWithMe.diagnostics.CollectZippedLogsWithRemoteActionBase
import java.io.File

/** The backend's "collect zipped logs" action: the host's logs with those of its connected clients. */
class BackendCollectZippedLogsAction : CollectZippedLogsWithRemoteActionBase() {
  override suspend fun collectLogs(project: Project?, collectClientLogs: Boolean): File? = collectLogsBackend(project, collectClientLogs)

  override fun canCollectRemoteLogs(project: Project?): Boolean = true
}
