/*
 * Periodically copies outer.logs into the text control of thisApply: each pass waits, reads the
 * logs outside the UI thread, then sets them on the UI thread through lifetime.
 */
package com.jetbrains.rdserver.unattendedHost.customization.controlCenter.tab

import com.intellij.openapi.rd.util.launchOnUi
import com.jetbrains.ide.model.uiautomation.BeTextControlWithLanguage
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class OutputGatewayTabGetControlClosure1x1x1(
    private val outer: OutputGatewayTab,
    private val lifetime: Lifetime,
    private val thisApply: BeTextControlWithLanguage,
) : suspend (CoroutineScope) -> Unit {

    // Refreshes the text control with the current logs every two seconds.
    override suspend fun invoke(scope: CoroutineScope) {
        // The loop has no exit condition and ends only when delay or join throws, such as on
        // coroutine cancellation.
        while (true) {
            val logs: String
            delay(2000)
            logs = outer.logs

            val job = lifetime.launchOnUi {
                thisApply.textControl.text.set(logs)
            }
            // Joining means the next delay starts only after the text was set, so UI updates never
            // pile up.
            job.join()
        }
    }
}
