/*
 * A suspend function object that handles one NewFileData. It downloads the remote file through the
 * transmission service, finds the result in the VFS, and checks whether the copy is allowed. It
 * then moves the file into the effective target directory inside an EDT write action and may open
 * it in the editor. Null means nothing was placed.
 */
package com.jetbrains.rdserver.clipboard

import com.intellij.openapi.application.edtWriteAction
import com.intellij.openapi.fileEditor.OpenFileDescriptor
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VfsUtil
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.openapi.vfs.isTooLarge
import com.intellij.psi.PsiDirectory
import com.jetbrains.rd.platform.codeWithMe.diagnostics.FileTransmissionService

internal class SplitFileTransferDoLoadRemoteFilesToTargetDirectoryUnderProgressClosure2x1(
  private val fileTransmissionService: FileTransmissionService,
  private val metadata: FilesCopyingMetadata,
  private val psiTargetDirectory: PsiDirectory,
  private val project: Project,
) : suspend (NewFileData) -> VirtualFile? {
  override suspend fun invoke(data: NewFileData): VirtualFile? {
    // Passing true lets VFS refresh, so a file the fetch has just written to disk can be found.
    val remoteFile = fileTransmissionService.fetchFile(data.remotePath)?.let { path ->
      VfsUtil.findFileByIoFile(path, true)
    }

    if (remoteFile == null) {
      return null
    }

    // The permission check runs only after the download, so a denied copy has still fetched the
    // file.
    if (!isAllowedToPerformCopy(metadata, psiTargetDirectory, data)) {
      return null
    }

    // Move the fetched file into place and optionally open it in the editor
    return edtWriteAction {
      val virtualFileCopy = tryMoveFileToTargetDirectory(remoteFile, metadata.effectiveTargetDirectory, data.localName)

      // Opening is skipped when it is disabled, the move gave no file, or the file is too large
      // for the editor.
      if (!metadata.openFilesInEditor || virtualFileCopy == null || virtualFileCopy.isTooLarge())
        return@edtWriteAction virtualFileCopy

      OpenFileDescriptor(project, virtualFileCopy).navigate(true)
      virtualFileCopy
    }
  }
}
