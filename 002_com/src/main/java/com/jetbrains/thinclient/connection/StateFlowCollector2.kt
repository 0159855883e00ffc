/*
 * Passes the values of a settings StateFlow into a StateCollector built from the settings supplied
 * to the constructor.
 */
package com.jetbrains.thinclient.connection

import kotlinx.coroutines.flow.StateFlow

internal class StateFlowCollector2(private val flow: StateFlow<ConnectionSettings>, private val settings: ConnectionSettings) {

    // Collecting a StateFlow never completes normally
    suspend fun collectState(): Nothing {
        flow.collect(StateCollector(settings))
    }
}
