package com.jetbrains.thinclient.connection.settings

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.jetbrains.rd.util.reactive.IPropertyView
import com.jetbrains.rd.util.reactive.Property
import java.util.function.Supplier
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/** Timeouts of the thin client's connection to its host. */
@Service(Service.Level.APP)
class ConnectionSettings {
  /** How long a reported network latency stays current. */
  val staleLatencyTimeout = Property(10.seconds)

  fun staleLatencyTimeout(): Supplier<Duration> = Supplier { staleLatencyTimeout.value }

  companion object {
    val instance: ConnectionSettings get() = service()

    /** The pause between two refreshes of an outstanding ping. */
    val pingInterval: IPropertyView<Duration> = Property(1.seconds)
  }
}
