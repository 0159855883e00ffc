package com.intellij.cwm.plugin.ui

/** The notifications the host side of Code With Me shows, by display id. */
object CWMHostNotifications {
  enum class DisplayId(val value: String) {
    COPY_JOIN_LINK_COPIED("cwm.host.join.link.copied"),
  }
}
