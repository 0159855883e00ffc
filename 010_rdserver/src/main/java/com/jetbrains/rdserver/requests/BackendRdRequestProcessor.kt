package com.jetbrains.rdserver.requests

import com.intellij.openapi.client.ClientAppSession
import com.intellij.remoteDev.tracing.RequestTelemetryData
import com.jetbrains.rd.ide.model.RdRequest
import com.jetbrains.rd.ide.requests.ChangeScope
import com.jetbrains.rd.util.lifetime.Lifetime

/** Carries out one kind of request that a client sends its backend. */
interface BackendRdRequestProcessor<T : RdRequest> {
  suspend fun execute(context: RequestExecutionContext, changeScope: ChangeScope, request: T)

  fun getDescription(): String
}

/** Where a client's request runs: the client's session, its tracing data, for the request's lifetime. */
class RequestExecutionContext(val appSession: ClientAppSession, val requestTelemetryData: RequestTelemetryData, val lifetime: Lifetime)
