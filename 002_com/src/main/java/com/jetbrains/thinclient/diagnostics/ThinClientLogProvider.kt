package com.jetbrains.thinclient.diagnostics

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.FingerprintsData
import kotlinx.coroutines.runBlocking

private val LOG: Logger = Logger.getInstance(ThinClientLogProvider::class.java)

/** Provides the thin client's additional log files; its logger is above. */
class ThinClientLogProvider {
  /** The backend's fingerprints of [project] for the logs, or null when they don't come within ten seconds. */
  fun getAdditionalLogFilesFingerprintsData(project: Project): FingerprintsData? =
    runBlocking(block = ThinClientLogProviderGetAdditionalLogFilesFingerprintsDataClosure1x1(project))
}
