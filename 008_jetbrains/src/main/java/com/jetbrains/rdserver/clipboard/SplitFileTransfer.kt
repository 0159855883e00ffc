package com.jetbrains.rdserver.clipboard

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VfsUtil
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.psi.PsiDirectory
import kotlinx.coroutines.coroutineScope
import java.nio.file.Files

/** A file of the other side to paste: its path there and its name here. */
data class NewFileData(val remotePath: String, val localName: String)

/** What a paste of remote files copies, and where. */
class FilesCopyingMetadata(
  val targetDirectory: PsiDirectory,
  val files: List<NewFileData>,
  val openFilesInEditor: Boolean,
) {
  val effectiveTargetDirectory: VirtualFile get() = targetDirectory.virtualFile
}

/** Fetches each file of [metadata] from the other side of [appSession] into its target directory; the files placed. */
suspend fun doLoadRemoteFilesToTargetDirectoryUnderProgress(
  metadata: FilesCopyingMetadata, project: Project, appSession: ClientAppSession,
): List<VirtualFile> = coroutineScope {
  val service = SplitFileTransferDoLoadRemoteFilesToTargetDirectoryUnderProgressFileTransmissionServiceClosure2x1(appSession)(this)
  val load = SplitFileTransferDoLoadRemoteFilesToTargetDirectoryUnderProgressClosure2x1(service, metadata, metadata.targetDirectory, project)
  metadata.files.mapNotNull { load(it) }
}

/** A file may be copied when its name stays inside the target directory and is not taken there yet. */
internal fun isAllowedToPerformCopy(metadata: FilesCopyingMetadata, psiTargetDirectory: PsiDirectory, data: NewFileData): Boolean {
  val name = data.localName
  if (name.isEmpty() || name == "." || name == ".." || name.contains('/') || name.contains('\\')) return false
  return metadata.files.contains(data) && !Files.exists(psiTargetDirectory.virtualFile.toNioPath().resolve(name))
}

/** Moves [file] into [targetDirectory] as [name]; the moved file, or null when that name is taken there. */
internal fun tryMoveFileToTargetDirectory(file: VirtualFile, targetDirectory: VirtualFile, name: String): VirtualFile? {
  val target = targetDirectory.toNioPath().resolve(name)
  if (Files.exists(target)) return null
  return VfsUtil.findFileByIoFile(Files.move(file.toNioPath(), target).toFile(), true)
}
