/*
 * Refresh and settings-save requests to the frontend are gated on one suppressed flag kept in the
 * companion object. Before a refresh, a refresh request is submitted only when sync is allowed and
 * a frontend app session exists. Before a save, the settings-save request is deferred with
 * invokeLater, and the flag and session are checked again when it runs. Other listeners read and
 * write the flag through the static accessors.
 */
package com.jetbrains.thinclient.document.listeners

import com.intellij.ide.SaveAndSyncHandler
import com.intellij.ide.SaveAndSyncHandlerListener
import com.intellij.ide.i.U
import com.intellij.openapi.application.invokeLater
import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rdclient.requests.FrontendAsyncRequestExecutor
import com.jetbrains.thinclient.document.requests.FrontendRefreshRequest
import com.jetbrains.thinclient.document.requests.FrontendSaveSettingsRequest
import com.jetbrains.thinclient.getFrontendAppSessionOrNull

class FrontendSaveAndSyncHandlerListener: SaveAndSyncHandlerListener {
    companion object {
        private var suppressed: Boolean = false

        init {
            if (isSuppressed()) setSuppressed(true)
        }

        @JvmStatic
        fun setSuppressed(suppressed: Boolean) {
            this.suppressed = suppressed
        }

        @JvmStatic
        fun isSuppressed(): Boolean {
            return suppressed
        }

        @JvmStatic
        fun isSyncAllowed(): Boolean {
            // Sync is allowed exactly when the flag is false.
            return !isSuppressed()
        }
    }

    override fun beforeRefresh() {
        if (!isSyncAllowed()) return
        // Without a frontend app session, the method returns without submitting anything.
        FrontendAsyncRequestExecutor.getInstance(getFrontendAppSessionOrNull() ?: return).submitRequest(FrontendRefreshRequest())
    }

    override fun beforeSave(task: SaveAndSyncHandler.SaveTask, forceExecuteImmediately: Boolean) {
        // This snapshot is taken before the deferred block runs, and only the call to U.w below
        // uses it.
        val syncAllowed = isSyncAllowed()
        invokeLater {
            // The flag is checked again at run time, so suppression that is set after scheduling
            // still skips the request.
            if (!isSyncAllowed()) return@invokeLater
            beforeSave(getFrontendAppSessionOrNull() ?: return@invokeLater, task, forceExecuteImmediately)
        }
        if (!syncAllowed) U.w(IntArray(1))
    }

    private fun beforeSave(session: ClientAppSession, task: SaveAndSyncHandler.SaveTask, forceExecuteImmediately: Boolean) {
        // The task's forceSavingAllSettings value and the immediate-execution flag are passed into
        // the request unchanged.
        FrontendAsyncRequestExecutor.getInstance(session)
            .submitRequest(FrontendSaveSettingsRequest(task.forceSavingAllSettings, forceExecuteImmediately))
    }
}
