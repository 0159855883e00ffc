package com.jetbrains.rdserver.unattendedHost

import com.intellij.ide.CliResult
import com.intellij.openapi.application.ModernApplicationStarter
import com.intellij.openapi.application.PathManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.nio.file.Path

/**
 * Application starter that registers this IDE as a backend in a dist folder: a second command line
 * `[command, dist folder]` creates the folder and, in it, a symbolic link to the IDE home. Started on its own, it exits.
 */
internal class UnattendedRegisterBackendLocationStarter : ModernApplicationStarter() {
  override suspend fun start(args: List<String>) = coroutineScope(UnattendedRegisterBackendLocationStarterStartClosure2())

  override fun canProcessExternalCommandLine(): Boolean = true

  override suspend fun processExternalCommandLine(args: List<String>, currentDirectory: String?): CliResult {
    val dist = withContext(Dispatchers.IO, UnattendedRegisterBackendLocationStarterProcessExternalCommandLineClosure2(Path.of(currentDirectory ?: "").resolve(args[1])))
    val ideHome = Path.of(PathManager.getHomePath())
    withContext(Dispatchers.IO, UnattendedRegisterBackendLocationStarterProcessExternalCommandLineClosure3(dist.resolve(ideHome.fileName), ideHome))
    return CliResult.OK
  }
}
