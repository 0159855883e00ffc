/*
 * Creates a test file of the stored size with FileTransferSimulation.generateTestFile and returns
 * it as the result; the scope argument is unused.
 */
package com.jetbrains.thinclient.actions.internal

import com.jetbrains.rd.platform.codeWithMe.demo.FileTransferSimulation
import java.io.File
import kotlinx.coroutines.CoroutineScope

internal class FrontendFileTransferSimulationLaunchTransferFileClosure1x1(
  private val fileSize: Long
) : suspend (CoroutineScope) -> File {
  override suspend fun invoke(scope: CoroutineScope): File = FileTransferSimulation.generateTestFile(fileSize)
}
