package com.jetbrains.rd.platform.codeWithMe.flow

/** Obfuscator flow marker: marking changes nothing. */
class FlowMarker private constructor() {
  companion object {
    @JvmStatic fun mark(@Suppress("UNUSED_PARAMETER") markers: Array<FlowMarker?>) {}
  }
}
