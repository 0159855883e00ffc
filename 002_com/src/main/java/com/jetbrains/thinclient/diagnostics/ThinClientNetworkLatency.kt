package com.jetbrains.thinclient.diagnostics

/** The latency between the thin client and its host, as last reported. */
sealed class ThinClientNetworkLatency {
  object NotInitialized : ThinClientNetworkLatency()
  object NoConnectionToHost : ThinClientNetworkLatency()
  data class Connected(val latency: Int) : ThinClientNetworkLatency()
  /** The last reported latency, gone stale: no newer report came in time. */
  data class NoValueFromGateway(val latency: Int) : ThinClientNetworkLatency()
}
