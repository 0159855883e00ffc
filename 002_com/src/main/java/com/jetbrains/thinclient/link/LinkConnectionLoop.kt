package com.jetbrains.thinclient.link

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition

/** The controller's connection through a join link, kept up (reconnecting) until [terminate]. */
class LinkConnectionLoop {
  private val definition = LifetimeDefinition()

  /** The loop's lifetime: the connection attempts run in it, and it ends with [terminate]. */
  val lifetime: Lifetime get() = definition.lifetime

  fun terminate() {
    definition.terminate()
  }
}
