package com.jetbrains.thinclient.actions.internal

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.ide.model.FileTransmissionRequest
import com.jetbrains.rd.platform.codeWithMe.demo.FileTransferSimulation
import com.jetbrains.rd.platform.codeWithMe.demo.FileTransferSimulationApi
import com.jetbrains.rd.platform.codeWithMe.diagnostics.FileTransmissionService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/** The frontend half of the internal file-transfer simulation: moves a test file between this client's [session] and the backend. */
class FrontendFileTransferSimulation(private val session: ClientAppSession) {
  /** Sends a test file of [fileSize] bytes to the backend if [front2Back], else receives one from it; returns the bytes moved. */
  suspend fun launchTransfer(front2Back: Boolean, fileName: String, fileSize: Long): Long = coroutineScope {
    val service = FileTransmissionService.getInstance(session)
    val request = FileTransmissionRequest(fileName, FileTransferSimulation.requestUuid)
    val file = if (front2Back) {
      val file = withContext(Dispatchers.IO, FrontendFileTransferSimulationLaunchTransferFileClosure1x1(fileSize))
      FileTransferSimulationApi.getInstance().launchTransfer(true, fileName, fileSize)
      FrontendFileTransferSimulationLaunchTransferClosure1x1(service.sendFileAsync(file, request)).invoke(this)
      file
    }
    else {
      val received = async(block = FrontendFileTransferSimulationLaunchTransferFileClosure1x2(service, request))
      FrontendFileTransferSimulationLaunchTransferClosure1x3(fileName, fileSize).invoke(this)
      received.await()
    }
    val moved = file.length()
    withContext(Dispatchers.IO, FrontendFileTransferSimulationLaunchTransferClosure1x4(file))
    moved
  }
}
