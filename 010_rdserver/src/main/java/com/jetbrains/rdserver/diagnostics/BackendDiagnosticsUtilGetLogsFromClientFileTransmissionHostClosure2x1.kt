/*
 * Wraps a client session in a suspending function object whose call returns that session's
 * FileTransmissionService.
 */
package com.jetbrains.rdserver.diagnostics

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.platform.codeWithMe.diagnostics.FileTransmissionService
import kotlinx.coroutines.CoroutineScope

internal class BackendDiagnosticsUtilGetLogsFromClientFileTransmissionHostClosure2x1(
    private val session: ClientAppSession
) : suspend (CoroutineScope) -> FileTransmissionService {

    override suspend fun invoke(scope: CoroutineScope): FileTransmissionService {
        // The scope argument is ignored, so the result depends only on the session captured at
        // construction.
        return FileTransmissionService.getInstance(session)
    }
}
