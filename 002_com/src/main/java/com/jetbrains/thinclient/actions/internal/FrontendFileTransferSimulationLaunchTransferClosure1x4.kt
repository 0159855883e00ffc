/*
 * Deletes the held file when invoked; the scope is unused.
 */
package com.jetbrains.thinclient.actions.internal

import java.io.File
import kotlinx.coroutines.CoroutineScope

internal class FrontendFileTransferSimulationLaunchTransferClosure1x4(
  private val file: File
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // File.delete returns false rather than throwing when deletion fails, and that result is
    // dropped here.
    file.delete()
  }
}
