// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): data keys of the run an action works on.
package com.intellij.openapi.actionSystem

import com.intellij.execution.runners.ExecutionEnvironment

object ExecutionDataKeys {
  @JvmField val EXECUTION_ENVIRONMENT: DataKey<ExecutionEnvironment> = DataKey.create("executionEnvironment")
}
