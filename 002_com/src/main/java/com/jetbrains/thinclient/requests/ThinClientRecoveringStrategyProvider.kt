/*
 * Supplies the recovering strategy for each client app session.
 */
package com.jetbrains.thinclient.requests

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rdclient.requests.recovering.RecoveringStrategy
import com.jetbrains.rdclient.requests.recovering.RecoveringStrategyProvider

class ThinClientRecoveringStrategyProvider : RecoveringStrategyProvider {
    /**
     * Each call builds a new strategy bound to the given session, and nothing is cached or shared
     * between sessions.
     */
    override fun createRecoveringStrategy(session: ClientAppSession): RecoveringStrategy =
        TrustBackendRecoveringStrategy(session)
}
