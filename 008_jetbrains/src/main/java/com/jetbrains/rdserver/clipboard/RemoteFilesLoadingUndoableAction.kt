package com.jetbrains.rdserver.clipboard

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import kotlinx.coroutines.runBlocking
import java.nio.file.Files
import java.util.concurrent.atomic.AtomicReference

/** The paste of remote files as an undoable action: undo deletes the files it placed, redo loads them again. */
class RemoteFilesLoadingUndoableAction(
  val metadata: FilesCopyingMetadata,
  val project: Project,
  val appSession: ClientAppSession,
  downloadedFiles: List<VirtualFile>,
) {
  val lastDownloadedFiles: AtomicReference<List<VirtualFile>> = AtomicReference(downloadedFiles)

  fun undo() {
    lastDownloadedFiles.getAndSet(emptyList()).forEach { Files.deleteIfExists(it.toNioPath()) }
  }

  fun redo() {
    runBlocking { RemoteFilesLoadingUndoableActionRedoClosure(this@RemoteFilesLoadingUndoableAction)(this) }
  }
}
