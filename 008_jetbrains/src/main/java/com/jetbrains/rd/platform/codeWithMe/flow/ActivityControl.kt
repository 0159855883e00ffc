/*
 * Extends ResultSink with calls that switch activity on or off and set a nullable delay.
 */
package com.jetbrains.rd.platform.codeWithMe.flow

import kotlin.time.Duration

interface ActivityControl : ResultSink {
  fun setActive(state: Boolean)
  fun setDelay(delay: Duration?)
}
