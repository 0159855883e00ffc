/*
 * Wraps one file receive as a suspend function value, which a coroutine can launch to get the
 * received file.
 */
package com.jetbrains.thinclient.actions.internal

import com.jetbrains.rd.ide.model.FileTransmissionRequest
import com.jetbrains.rd.platform.codeWithMe.diagnostics.FileTransmissionService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.future.await
import java.io.File

internal class FrontendFileTransferSimulationLaunchTransferFileClosure1x2(
  private val fileTransmissionService: FileTransmissionService,
  private val request: FileTransmissionRequest
) : suspend (CoroutineScope) -> File {
  override suspend fun invoke(scope: CoroutineScope): File {
    // The scope argument is unused; await suspends until the service's future completes and
    // rethrows its failure.
    return fileTransmissionService.receiveFileAsync(request).await()
  }
}
