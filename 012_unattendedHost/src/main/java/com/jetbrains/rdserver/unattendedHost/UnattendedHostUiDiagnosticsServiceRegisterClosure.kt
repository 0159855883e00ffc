/*
 * Sets the backend-unresponsive flag in UnattendedHostUiDiagnosticsService when a UI freeze starts
 * and clears it when the freeze finishes, whatever its duration or report directory.
 */
package com.jetbrains.rdserver.unattendedHost

import com.intellij.diagnostic.IdePerformanceListener
import java.nio.file.Path

class UnattendedHostUiDiagnosticsServiceRegisterClosure internal constructor() : IdePerformanceListener {

    override fun uiFreezeStarted(reportDir: Path) {
        UnattendedHostUiDiagnosticsService.setBackendUnresponsive(true)
    }

    override fun uiFreezeFinished(durationMs: Long, reportDir: Path?) {
        UnattendedHostUiDiagnosticsService.setBackendUnresponsive(false)
    }

}
