/*
 * Reruns a caller-supplied synchronization for one virtual file whenever message-bus events arrive
 * about that file's document binding or its document sync state. Each event source is a
 * callbackFlow that connects to the application message bus and subscribes a listener built from
 * the flow's producer scope. The flow disconnects when collection ends. The two flows are merged
 * and collected in the given scope, so a new event cancels a synchronize call that is still
 * running.
 */
package com.jetbrains.rdserver.vfs

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.diagnostic.logger
import com.intellij.openapi.fileEditor.impl.FileDocumentBindingListener
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.util.messages.Topic
import com.jetbrains.rdserver.document.BackendDocumentHostListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

private val logger = logger<BackendVirtualFileExtrasSynchronizer>()

/**
 * Launches the collection in the scope and returns at once. collectLatest cancels the running
 * action whenever a newer value arrives.
 */
private fun <T> Flow<T>.collectLatestIn(scope: CoroutineScope, action: suspend (T) -> Unit) {
    scope.launch {
        this@collectLatestIn.collectLatest(action)
    }
}

/**
 * Keeps a file's extra data in step with the clients: it is synchronized again whenever the file's document binding or
 * the sync state of its document changes, and a newer change cancels a synchronization still running.
 */
internal class BackendVirtualFileExtrasSynchronizer(private val scope: CoroutineScope) {
  fun synchronizeFileDataConsideringDocuments(virtualFile: VirtualFile, synchronize: suspend () -> Unit) {
    merge(
      changes(FileDocumentBindingListener.TOPIC, BackendVirtualFileExtrasSynchronizerSynchronizeFileDataConsideringDocumentsFileDocumentBindingChangesClosure(virtualFile)),
      changes(BackendDocumentHostListener.TOPIC, BackendVirtualFileExtrasSynchronizerSynchronizeFileDataConsideringDocumentsDocumentSyncStateChangesClosure(virtualFile)),
    ).collectLatestIn(scope) {
      synchronize()
    }
  }

  /**
   * Turns one topic into a flow of change signals; the listener factory receives this flow's
   * ProducerScope so its callbacks can trySend into it.
   */
  private fun <L : Any> changes(topic: Topic<L>, listener: suspend (ProducerScope<Unit>) -> L): Flow<Unit> = callbackFlow {
    // Each collection opens its own connection, so concurrent collectors never share a
    // subscription.
    val connection = ApplicationManager.getApplication().messageBus.connect()
    connection.subscribe(topic, listener(this))
    // Suspends until the collector is cancelled, for example with the scope, then disconnects to
    // drop the subscription.
    awaitClose { connection.disconnect() }
  }
}
