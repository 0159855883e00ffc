// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the IDE's telemetry. The stand-in exports
// nothing: its meters come from OpenTelemetry's global (no-op unless a program installs one).
package com.intellij.platform.diagnostic.telemetry

import io.opentelemetry.api.GlobalOpenTelemetry
import io.opentelemetry.api.metrics.Meter

/** A named part of the IDE that reports telemetry. */
open class Scope(val name: String)

object TelemetryManager {
  @JvmStatic fun getMeter(scope: Scope): Meter = GlobalOpenTelemetry.getMeter(scope.name)
}
