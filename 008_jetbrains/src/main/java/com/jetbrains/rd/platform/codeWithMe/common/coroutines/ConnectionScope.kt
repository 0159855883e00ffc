package com.jetbrains.rd.platform.codeWithMe.common.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The coroutine scope that connections are set up in; one failing set-up doesn't cancel the others. */
class ConnectionScope private constructor() {
  val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)

  companion object {
    @JvmStatic val dispatcher: CoroutineDispatcher = Dispatchers.IO
    @JvmStatic val instance: ConnectionScope = ConnectionScope()
  }
}
