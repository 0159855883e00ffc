/*
 * Gets a transport handle from its provider and suspends until that handle yields a
 * TransportResult, which run returns.
 */
package com.jetbrains.rdserver.idle

import com.jetbrains.rd.platform.codeWithMe.transport.core.TransportHandle
import com.jetbrains.rd.platform.codeWithMe.transport.core.provider.TransportProvider
import com.jetbrains.rd.platform.codeWithMe.transport.model.result.TransportResult

internal class InitCoroutine(
    private val owner: TransportProvider,
) {
    suspend fun run(): TransportResult {
        // A new handle is requested on every run call, so each call waits on its own handle.
        val handle: TransportHandle = owner.handle()
        return handle.await()
    }
}
