package com.jetbrains.rdserver.clipboard

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body run on redo: loads the remote files again and remembers the result.
 */
internal class RemoteFilesLoadingUndoableActionRedoClosure(
  private val action: RemoteFilesLoadingUndoableAction
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    action.lastDownloadedFiles.set(
      doLoadRemoteFilesToTargetDirectoryUnderProgress(action.metadata, action.project, action.appSession))
  }
}
