package com.jetbrains.rdserver.diagnostics

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.ide.model.FileTransmissionRequest
import com.jetbrains.rd.platform.codeWithMe.diagnostics.FileTransmissionService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.future.await
import java.io.File

/** Receives the zipped logs the client [clientDescription] sends under [logFileRequest]. */
internal class BackendDiagnosticsUtilGetLogsFromClientClosure2(
  private val logFileRequest: FileTransmissionRequest,
  private val clientDescription: String,
  private val session: ClientAppSession
) : suspend (CoroutineScope) -> File {
  override suspend operator fun invoke(scope: CoroutineScope): File =
    FileTransmissionService.getInstance(session).receiveFileAsync(logFileRequest).await()
}
