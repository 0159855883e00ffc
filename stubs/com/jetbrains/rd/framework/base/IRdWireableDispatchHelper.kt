// Stand-in for a member that the served rd-framework (2023.2.0) lacks: how a wire hands an incoming message to its
// entity's scheduler.
package com.jetbrains.rd.framework.base

import com.jetbrains.rd.util.reactive.IScheduler

interface IRdWireableDispatchHelper {
  /** Runs [action] on [scheduler] (the entity's own when null). */
  fun dispatch(scheduler: IScheduler? = null, action: () -> Unit)
}
