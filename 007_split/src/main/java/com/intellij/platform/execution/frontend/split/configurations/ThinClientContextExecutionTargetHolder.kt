package com.intellij.platform.execution.frontend.split.configurations

import com.intellij.execution.ExecutionTarget
import com.intellij.openapi.components.Service

/** The execution target that the backend named for what runs now; while it is set, it is the only target offered. */
@Service(Service.Level.PROJECT)
internal class ThinClientContextExecutionTargetHolder {
  @Volatile private var target: ExecutionTarget? = null

  fun getCurrentTarget(): ExecutionTarget? = target

  fun <T> runWithTarget(target: ExecutionTarget, block: () -> T): T {
    val previous = this.target
    this.target = target
    try {
      return block()
    }
    finally {
      this.target = previous
    }
  }
}
