// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the queue of a client session's requests to its
// backend. The stand-in has no backend: it keeps the rd model of each request submitted, in order.
package com.jetbrains.rdclient.requests

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.ide.model.RdRequest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class FrontendAsyncRequestExecutor private constructor() {
  internal val submittedModels = CopyOnWriteArrayList<RdRequest>()

  fun submitRequest(request: FrontendSimpleRequest) {
    submittedModels.add(request.createModel())
  }

  companion object {
    private val executors = ConcurrentHashMap<ClientAppSession, FrontendAsyncRequestExecutor>()

    @JvmStatic
    fun getInstance(session: ClientAppSession): FrontendAsyncRequestExecutor =
      executors.computeIfAbsent(session) { FrontendAsyncRequestExecutor() }
  }
}
