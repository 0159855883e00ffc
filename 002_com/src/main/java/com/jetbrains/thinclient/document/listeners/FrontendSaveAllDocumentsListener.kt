/*
 * Before all documents are saved, this reads whether sync is allowed and submits a save-all
 * request to the frontend app session's async executor. It may then write that earlier reading
 * back into the shared suppressed flag of FrontendSaveAndSyncHandlerListener.
 */
package com.jetbrains.thinclient.document.listeners

import com.intellij.ide.i.U
import com.intellij.openapi.fileEditor.FileDocumentManagerListener
import com.jetbrains.rdclient.requests.FrontendAsyncRequestExecutor
import com.jetbrains.thinclient.document.requests.FrontendSaveAllRequest
import com.jetbrains.thinclient.getFrontendAppSession

class FrontendSaveAllDocumentsListener : FileDocumentManagerListener {
    override fun beforeAllDocumentsSaving() {
        // The value is captured before the request is submitted, so the later write uses this
        // earlier reading rather than the current one.
        val isSyncAllowed = FrontendSaveAndSyncHandlerListener.isSyncAllowed()
        FrontendAsyncRequestExecutor.getInstance(getFrontendAppSession()).submitRequest(FrontendSaveAllRequest())

        // When U.w() returns non-null, the suppressed flag is left untouched.
        if (U.w() != null) return

        // Since isSyncAllowed is !suppressed, this restores the flag as it was at the start; for
        // example, suppressed false gives allowed true, which sets suppressed back to false.
        FrontendSaveAndSyncHandlerListener.setSuppressed(!isSyncAllowed)
    }
}
