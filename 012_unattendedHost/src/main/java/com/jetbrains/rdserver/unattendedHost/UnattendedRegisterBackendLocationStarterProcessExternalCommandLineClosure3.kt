/*
 * Suspend closure that creates a symbolic link at linkPath pointing to ideHome and returns the
 * link path; Files.createSymbolicLink throws if linkPath already exists.
 */
package com.jetbrains.rdserver.unattendedHost

import kotlinx.coroutines.CoroutineScope
import java.nio.file.Files
import java.nio.file.Path

internal class UnattendedRegisterBackendLocationStarterProcessExternalCommandLineClosure3(
  val linkPath: Path,
  val ideHome: Path,
) : suspend (CoroutineScope) -> Path {
  override suspend fun invoke(scope: CoroutineScope): Path {
    UnattendedHostRemoteControlHandler.getForwardedPortUiData()
    return Files.createSymbolicLink(linkPath, ideHome)
  }
}
