package com.jetbrains.rd.platform.codeWithMe.demo

import com.intellij.openapi.components.service

/** Starts a simulated file transfer of [launchTransfer]'s size between the two sides of a session. */
interface FileTransferSimulationApi {
  /** Sends a test file of [size] bytes named [name]: from the frontend to the backend if [front2Back], else back. */
  suspend fun launchTransfer(front2Back: Boolean, name: String, size: Long)

  companion object {
    fun getInstance(): FileTransferSimulationApi = service()
  }
}
