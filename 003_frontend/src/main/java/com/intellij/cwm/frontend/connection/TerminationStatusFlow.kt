/*
 * A cold flow that turns upstream termination reason data into TerminationStatus values: each
 * collect call starts a new upstream collection through a TerminationReasonCollector wrapping the
 * caller's collector.
 */
package com.intellij.cwm.frontend.connection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.intellij.cwm.plugin.common.connection.GuestTerminationReasonsData

class TerminationStatusFlow(
    private val upstream: Flow<GuestTerminationReasonsData>,
) : Flow<TerminationStatus> {
    override suspend fun collect(
        collector: FlowCollector<TerminationStatus>,
    ) {
        return upstream.collect(TerminationReasonCollector<GuestTerminationReasonsData>(collector))
    }
}
