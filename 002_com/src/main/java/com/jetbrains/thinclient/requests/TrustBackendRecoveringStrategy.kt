package com.jetbrains.thinclient.requests

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rdclient.requests.recovering.RecoveringStrategy

/** The thin client's way to recover from a disagreement with its backend: the backend's state is taken as right. */
class TrustBackendRecoveringStrategy(val session: ClientAppSession) : RecoveringStrategy
