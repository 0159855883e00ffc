/*
 * Simulates a file transfer in either direction for the current client session, using
 * FileTransmissionService and deleting the transferred file afterwards; the returned futures are
 * not awaited, so the call returns before the transfer finishes.
 */
package com.jetbrains.rdserver.demo

import com.intellij.openapi.application.EDT
import com.intellij.openapi.client.ClientSessionsUtil
import com.intellij.util.concurrency.AppExecutorUtil
import com.intellij.util.getApplication
import com.jetbrains.rd.ide.model.FileTransmissionRequest
import com.jetbrains.rd.platform.codeWithMe.demo.FileTransferSimulation
import com.jetbrains.rd.platform.codeWithMe.demo.FileTransferSimulationApi
import com.jetbrains.rd.platform.codeWithMe.diagnostics.FileTransmissionService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackendFileTransferSimulation : FileTransferSimulationApi {
  override suspend fun launchTransfer(front2Back: Boolean, name: String, size: Long) {
    // Without a current client session nothing is transferred.
    val session = ClientSessionsUtil.getCurrentSessionOrNull(getApplication()) ?: return
    val service = withContext(Dispatchers.EDT) { FileTransmissionService.getInstance(session) }
    val request = FileTransmissionRequest(name, FileTransferSimulation.requestUuid)
    if (front2Back) {
      // thenApplyAsync runs only on success, so the received file is deleted only after a
      // successful receive.
      service.receiveFileAsync(request).thenApplyAsync({ it.delete() }, AppExecutorUtil.getAppExecutorService())
    }
    else {
      // Creates a test file of the requested size off the caller's thread.
      val generateTestFile = withContext(Dispatchers.IO) {
        FileTransferSimulation.generateTestFile(size)
      }
      // handleAsync runs on success or failure, so the generated file is always deleted.
      service.sendFileAsync(generateTestFile, request).handleAsync({ _, _ -> generateTestFile.delete() },
                                                                   AppExecutorUtil.getAppExecutorService())
    }
  }
}
