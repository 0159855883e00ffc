package com.jetbrains.rd.platform.codeWithMe.settings.clients

import com.jetbrains.rd.util.reactive.Property
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/**
 * How the client wires are looked after: how often they are checked, and how much memory (bytes) one may take.
 * The defaults are chosen here.
 */
object ClientWireSettings {
  val cleanupInterval: Property<Duration> = Property(1.minutes)
  val memoryLimit: Property<Long> = Property(512L * 1024 * 1024)
}
