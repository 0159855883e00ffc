package com.jetbrains.rdserver.vfs

import com.intellij.openapi.editor.Document
import com.intellij.openapi.fileEditor.impl.FileDocumentBindingListener
import com.intellij.openapi.vfs.VirtualFile
import kotlinx.coroutines.channels.ProducerScope

/**
 * When `document <-> virtualFile` bindings changes for the given [virtualFile], sends event to the
 * produce scope.
 */
internal class BackendVirtualFileExtrasSynchronizerSynchronizeFileDataConsideringDocumentsFileDocumentBindingChangesClosure(
  private val virtualFile: VirtualFile
) : suspend (ProducerScope<Unit>) -> FileDocumentBindingListener {
  override suspend fun invoke(scope: ProducerScope<Unit>): FileDocumentBindingListener {
    // Send one initial event before any binding change is reported.
    scope.trySend(Unit)

    return object : FileDocumentBindingListener {
      override fun fileDocumentBindingChanged(document: Document, oldFile: VirtualFile?, file: VirtualFile?) {
        if (file == virtualFile) {
          scope.trySend(Unit)
        }
        else if (oldFile == virtualFile) {
          scope.trySend(Unit)
        }
      }
    }
  }
}
