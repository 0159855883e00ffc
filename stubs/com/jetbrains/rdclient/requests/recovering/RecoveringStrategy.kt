// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): how a frontend recovers when its state and the
// backend's disagree, and the extensions that provide it for a client session.
package com.jetbrains.rdclient.requests.recovering

import com.intellij.openapi.client.ClientAppSession

interface RecoveringStrategy

interface RecoveringStrategyProvider {
  fun createRecoveringStrategy(session: ClientAppSession): RecoveringStrategy
}
