/*
 * Suspend closure that creates the userProvidedDist directory with any missing parents and returns
 * it; a directory that already exists does not cause an error.
 */
package com.jetbrains.rdserver.unattendedHost

import kotlinx.coroutines.CoroutineScope
import java.nio.file.Files
import java.nio.file.Path

internal class UnattendedRegisterBackendLocationStarterProcessExternalCommandLineClosure2(
  val userProvidedDist: Path,
) : suspend (CoroutineScope) -> Path {
  override suspend fun invoke(scope: CoroutineScope): Path {
    UnattendedHostRemoteControlHandler.getForwardedPortUiData()
    return Files.createDirectories(userProvidedDist)
  }
}
