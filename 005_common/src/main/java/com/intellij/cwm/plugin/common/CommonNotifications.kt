package com.intellij.cwm.plugin.common

/** The notifications of Code With Me shared by host and guest. */
object CommonNotifications {
  /** The ids of the balloons, for usage statistics; the names of the shared balloons are in no file of this code base. */
  enum class DisplayId(val value: String)
}
