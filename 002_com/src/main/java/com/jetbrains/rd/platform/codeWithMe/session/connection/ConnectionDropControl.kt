package com.jetbrains.rd.platform.codeWithMe.session.connection

import kotlin.time.Duration

/** Holds the guest's connection while it is dropped on purpose: whether reconnecting is suspended, and the delay before a retry. */
object ConnectionDropControl {
  @Volatile
  private var suspended: Boolean = false

  @Volatile
  private var retryDelay: Duration? = null

  @JvmStatic
  fun setSuspended(suspended: Boolean) {
    this.suspended = suspended
  }

  @JvmStatic
  fun setRetryDelay(delay: Duration) {
    retryDelay = delay
  }
}
