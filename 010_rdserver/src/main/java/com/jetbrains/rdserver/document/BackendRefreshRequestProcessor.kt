/*
 * Answers a refresh request by scheduling an IDE file refresh, but only while the application is
 * alive and sync on frame activation is enabled; the request's contents are never read.
 */
package com.jetbrains.rdserver.document

import com.intellij.ide.GeneralSettings
import com.intellij.ide.SaveAndSyncHandler
import com.intellij.openapi.application.ApplicationManager
import com.jetbrains.rd.ide.model.RdRefreshRequest
import com.jetbrains.rd.ide.requests.ChangeScope
import com.jetbrains.rdserver.requests.BackendRdRequestProcessor
import com.jetbrains.rdserver.requests.RequestExecutionContext

internal class BackendRefreshRequestProcessor : BackendRdRequestProcessor<RdRefreshRequest> {
  override suspend fun execute(
    context: RequestExecutionContext,
    changeScope: ChangeScope,
    request: RdRefreshRequest
  ) {
    if (shouldBeSaveAndSync()) {
      SaveAndSyncHandler.getInstance().scheduleRefresh()
    }
  }

  override fun getDescription(): String = ""

  private fun shouldBeSaveAndSync(): Boolean {
    val application = ApplicationManager.getApplication()
    // Because && short-circuits, the settings lookup is skipped once the application is disposed.
    return !application.isDisposed && GeneralSettings.getInstance().isSyncOnFrameActivation
  }
}
