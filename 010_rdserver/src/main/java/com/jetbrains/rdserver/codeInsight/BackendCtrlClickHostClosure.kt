/*
 * A suspend closure that ignores its coroutine scope and only calls bindWithModel on the host.
 */
package com.jetbrains.rdserver.codeInsight

import kotlinx.coroutines.CoroutineScope

/** Binds the host with its model. */
internal class BackendCtrlClickHostClosure(private val host: BackendCtrlClickHost) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.bindWithModel()
    }
}
