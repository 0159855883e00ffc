/*
 * A suspend function object that runBlocking in ThinClientLogProvider runs, so a blocking caller
 * gets the project's fingerprints or null.
 */
package com.jetbrains.thinclient.diagnostics

import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.FingerprintsData
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

// Fetches the fingerprints of the project, giving up after ten seconds.
class ThinClientLogProviderGetAdditionalLogFilesFingerprintsDataClosure1x1(private val project: Project) :
    suspend (CoroutineScope) -> FingerprintsData? {
    /**
     * withTimeoutOrNull cancels the pending request after ten seconds and returns null instead of
     * throwing, so callers can't tell a timeout from a null result.
     */
    override suspend fun invoke(scope: CoroutineScope): FingerprintsData? = withTimeoutOrNull(10.seconds) {
        // The service is looked up from the project on each invocation.
        ThinClientDiagnosticsService.getInstance(project).getFingerprints()
    }
}
