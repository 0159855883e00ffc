package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.util.reactive.Property

/** The changing state of a user of a Code With Me session. */
class RdUserProperties {
  /** Whether the user's client is connected. */
  val connected: Property<Boolean> = Property(false)
}
