/*
 * A suspend function object that ignores the coroutine scope passed to it and returns the
 * FileTransmissionService for the captured client application session.
 */
package com.jetbrains.rdserver.clipboard

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.platform.codeWithMe.diagnostics.FileTransmissionService
import kotlinx.coroutines.CoroutineScope

internal class SplitFileTransferDoLoadRemoteFilesToTargetDirectoryUnderProgressFileTransmissionServiceClosure2x1(
  private val appSession: ClientAppSession,
) : suspend (CoroutineScope) -> FileTransmissionService {
  override suspend fun invoke(scope: CoroutineScope): FileTransmissionService {
    return FileTransmissionService.getInstance(appSession)
  }
}
