// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the exception that cancels a running task.
package com.intellij.openapi.progress

import com.intellij.openapi.diagnostic.ControlFlowException
import java.util.concurrent.CancellationException

open class ProcessCanceledException() : CancellationException(), ControlFlowException {
  constructor(cause: Throwable?) : this() {
    initCause(cause)
  }
}
