package com.jetbrains.rdserver.idle

import com.jetbrains.rd.util.lifetime.Lifetime
import java.time.Instant
import java.time.temporal.ChronoUnit

class IdleChecker(lifetime: Lifetime) {

  private var terminatedAt: Instant? = null

  init {
    lifetime.onTermination { recordTermination(this) }
  }

  // True until the lifetime has been terminated for at least five minutes.
  fun isIdle(): Boolean {
    val since = terminatedAt ?: return true
    return ChronoUnit.MINUTES.between(since, Instant.now()) < 5.0
  }

  private fun recordTermination(checker: IdleChecker) {
    checker.terminatedAt = Instant.now()
  }

}
