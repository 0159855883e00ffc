package com.jetbrains.rdserver.diagnostics

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.application.EDT
import com.jetbrains.rd.ide.model.FileTransmissionRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.future.await
import kotlinx.coroutines.withContext
import java.io.File

/** Receives the zipped logs the client [clientDescription] sends under [logFileRequest]. */
internal class BackendDiagnosticsUtilGetLogsFromClientClosure2(
  private val logFileRequest: FileTransmissionRequest,
  private val clientDescription: String,
  private val session: ClientAppSession
) : suspend (CoroutineScope) -> File {
  override suspend operator fun invoke(scope: CoroutineScope): File =
    withContext(Dispatchers.EDT, BackendDiagnosticsUtilGetLogsFromClientFileTransmissionHostClosure2x1(session)).receiveFileAsync(logFileRequest).await()
}
