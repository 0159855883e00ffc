// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the tracing context that a client's request
// carries, and the context sent back with the response.
package com.jetbrains.rd.tracing

import com.jetbrains.rd.ide.model.RdRequestHolder
import com.jetbrains.rd.ide.model.RdTelemetryContext
import io.opentelemetry.context.Context

fun RdRequestHolder.getRemoteContext(): Context = Context.root()

fun Context.getTelemetryMap(): Map<String, String> = emptyMap()

fun Map<String, String>.toModel(): RdTelemetryContext = RdTelemetryContext(this)
