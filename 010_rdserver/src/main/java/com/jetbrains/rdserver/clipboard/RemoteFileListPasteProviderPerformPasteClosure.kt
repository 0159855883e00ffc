package com.jetbrains.rdserver.clipboard

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import com.jetbrains.rd.ide.model.RemoteFileAddress
import kotlinx.coroutines.CoroutineScope

// Shows the copy dialog for the pasted remote files and starts loading them into the target directory.
internal class RemoteFileListPasteProviderPerformPasteClosure(
  val remoteFiles: List<RemoteFileAddress>,
  val targetDirectory: VirtualFile,
  val project: Project,
  val remoteSession: ClientAppSession,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    showStandardCopyDialogAndStartLoadingRemoteFiles(remoteFiles, targetDirectory, project, remoteSession)
  }
}
