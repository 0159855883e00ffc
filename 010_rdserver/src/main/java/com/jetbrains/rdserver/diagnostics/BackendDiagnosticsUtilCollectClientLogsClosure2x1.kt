/*
 * Fetches one client session's logs inside a progress item step and returns a triple of the log
 * file, the session name and an error message. On success the message slot is null. On failure the
 * file slot is null and the exception's message is kept, so a caller can report each user
 * separately.
 */
package com.jetbrains.rdserver.diagnostics

import com.intellij.openapi.client.ClientAppSession
import com.intellij.platform.util.progress.ProgressReporter
import com.jetbrains.rd.platform.codeWithMe.diagnostics.LogTransmissionException
import java.io.File
import java.util.concurrent.CancellationException

internal class BackendDiagnosticsUtilCollectClientLogsClosure2x1(private val reporter: ProgressReporter) :
  suspend (ClientAppSession) -> Triple<File?, String, String?> {
  override suspend operator fun invoke(session: ClientAppSession): Triple<File?, String, String?> {
    return reporter.itemStep {
      val userName = session.name
      // a failing client yields its error message instead of aborting the whole collection
      try {
        Triple(getLogsFromClient(session), userName, null)
      } catch (e: CancellationException) {
        // A cancellation is also turned into a result carrying its message rather than being
        // rethrown.
        Triple(null, userName, e.message)
      } catch (e: LogTransmissionException) {
        Triple(null, userName, e.message)
      } catch (e: Throwable) {
        Triple(null, userName, e.message)
      }
    }
  }
}
