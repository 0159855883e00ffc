package com.jetbrains.rd.platform.codeWithMe.flow

import kotlinx.coroutines.flow.first

// Suspends until the flow derived from the source of [debugFlags] emits its first value
internal class FirstValueCollector(private val debugFlags: DebugFlags) {

    suspend fun collect() {
        DerivedFlow(debugFlags.source).first()
    }
}
