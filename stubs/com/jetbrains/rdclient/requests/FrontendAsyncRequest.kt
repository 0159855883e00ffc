// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a frontend request whose answer comes back from
// the backend later; await suspends until it is answered.
package com.jetbrains.rdclient.requests

import kotlinx.coroutines.CompletableDeferred

abstract class FrontendAsyncRequest {
  private val answered = CompletableDeferred<Unit>()

  /** The backend's answer arrived. */
  fun complete() {
    answered.complete(Unit)
  }

  suspend fun await() {
    answered.await()
  }
}
