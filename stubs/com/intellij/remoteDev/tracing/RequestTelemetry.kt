// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): tracing of the requests of a remote client,
// with times adjusted by the clock difference to the client.
package com.intellij.remoteDev.tracing

import io.opentelemetry.api.OpenTelemetry
import io.opentelemetry.api.trace.Tracer

/** The client sent its requests at [timestamp] (nanoseconds); [delta] is how far this clock is from the client's. */
class RequestTelemetryData(val timestamp: Long) {
  val delta: Long = timestamp - System.nanoTime()

  fun deltaAdjustedTime(): Long = currentTimeWithAdjustment(delta)
}

fun currentTimeWithAdjustment(delta: Long): Long = System.nanoTime() + delta

fun rdctTracer(): Tracer = OpenTelemetry.noop().getTracer("rdct")
