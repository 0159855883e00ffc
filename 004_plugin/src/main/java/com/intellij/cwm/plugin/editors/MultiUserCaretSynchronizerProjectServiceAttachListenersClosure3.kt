/*
 * A suspend closure over the caret synchronizer service: it asks the project's file editor manager
 * for the selected text editor, then hands it to the service under the local client id.
 */
package com.intellij.cwm.plugin.editors

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.client.session
import com.intellij.openapi.components.serviceAsync
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.fileEditor.FileEditorManager
import kotlinx.coroutines.CoroutineScope

// Registers the local caret of the currently selected text editor, if there is one.
internal class MultiUserCaretSynchronizerProjectServiceAttachListenersClosure3(private val service: MultiUserCaretSynchronizerProjectService) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // With no selected text editor, nothing is registered.
    val editor = getSelectedTextEditor() ?: return
    val localSession: ClientProjectSession = service.project.session(ClientId.localId)
    // A new caret lifetime is taken from the service for the local session before registering.
    service.register(service.getNextCaretLifetime(localSession, editor), ClientId.localId, editor)
  }

  private suspend fun getSelectedTextEditor(): Editor? {
    // Suspends while the service is obtained.
    val fileEditorManager = service.project.serviceAsync<FileEditorManager>()
    return fileEditorManager.selectedTextEditor
  }
}
