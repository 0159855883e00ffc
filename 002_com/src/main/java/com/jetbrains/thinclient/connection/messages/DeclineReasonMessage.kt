package com.jetbrains.thinclient.connection.messages

import com.jetbrains.rd.platform.codeWithMe.connection.DeclineReason

/** What the guest is told when the host declines the connection: the reason, by its name. */
class DeclineReasonMessage(val reason: DeclineReason) {
  val text: String get() = reason.name
}
