/*
 * Adapts a flow collector by wrapping each GuestTerminationReasonsData it receives in a
 * TerminationStatus and forwarding it downstream, suspending until the downstream emit returns.
 */
package com.intellij.cwm.frontend.connection

import com.intellij.cwm.plugin.common.connection.GuestTerminationReasonsData

import kotlinx.coroutines.flow.FlowCollector

class TerminationReasonCollector<T>(
    private val downstream: FlowCollector<TerminationStatus>,
) : FlowCollector<GuestTerminationReasonsData> {
    override suspend fun emit(value: GuestTerminationReasonsData) {
        return downstream.emit(
            TerminationStatus(
                value,
            ),
        )
    }
}
