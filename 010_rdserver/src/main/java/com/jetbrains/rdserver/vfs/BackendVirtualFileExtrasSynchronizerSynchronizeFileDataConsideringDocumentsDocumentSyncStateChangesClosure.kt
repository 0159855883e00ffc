/*
 * Adapts a virtual file into a factory that, given a flow's producer scope, builds the
 * BackendDocumentHostListener subscribed for the document sync state flow.
 */
package com.jetbrains.rdserver.vfs

import com.intellij.openapi.vfs.VirtualFile
import com.jetbrains.rdserver.document.BackendDocumentHostListener
import kotlinx.coroutines.channels.ProducerScope

/**
 * Creates a [BackendDocumentHostListener] for the given [virtualFile] that reports to the
 * producer scope.
 */
internal class BackendVirtualFileExtrasSynchronizerSynchronizeFileDataConsideringDocumentsDocumentSyncStateChangesClosure(
  private val virtualFile: VirtualFile
) : suspend (ProducerScope<Unit>) -> BackendDocumentHostListener {
  /**
   * Builds a new listener on each call, so every flow collection gets its own listener tied to its
   * own producer scope.
   */
  override suspend fun invoke(scope: ProducerScope<Unit>): BackendDocumentHostListener =
    BackendVirtualFileExtrasSynchronizerSynchronizeFileDataConsideringDocumentsDocumentSyncStateChangesClosure1x1(virtualFile, scope)
}
