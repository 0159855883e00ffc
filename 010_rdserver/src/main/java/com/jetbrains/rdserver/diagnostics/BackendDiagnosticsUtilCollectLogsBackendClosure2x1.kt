package com.jetbrains.rdserver.diagnostics

import com.intellij.openapi.application.PathManager
import com.intellij.openapi.project.Project
import com.intellij.util.io.Compressor
import com.intellij.util.text.UniqueNameGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import java.io.File

/** Zips the backend's logs, then the clients' logs each under its own prefix, into [zipFile]. */
internal class BackendDiagnosticsUtilCollectLogsBackendClosure2x1(
  private val project: Project?,
  private val zipFile: File,
  private val userLogs: List<Triple<File?, String, String?>>
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    Compressor.Zip(zipFile).use { compressor ->
      compressor.addDirectory("", File(PathManager.getLogPath()))
      coroutineScope(BackendDiagnosticsUtilCollectLogsBackendClosure2x1x1x1(userLogs, UniqueNameGenerator(), compressor))
    }
  }
}
