/*
 * A suspending function object which, when run in a coroutine scope, writes already collected
 * per-user log results into a shared zip compressor, using a shared unique name generator.
 */
package com.jetbrains.rdserver.diagnostics

import com.intellij.util.io.Compressor
import com.intellij.util.text.UniqueNameGenerator
import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class BackendDiagnosticsUtilCollectLogsBackendClosure2x1x1x1(
  private val userLogs: List<Triple<File?, String, String?>>,
  private val prefixGenerator: UniqueNameGenerator,
  private val compressor: Compressor.Zip
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    archiveUserLogs(userLogs, prefixGenerator, compressor)
  }
}
