// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the environment of one run (its id and data),
// and the runners that run it.
package com.intellij.execution.runners

import com.intellij.openapi.util.UserDataHolderBase

class ExecutionEnvironment(val executionId: Long) : UserDataHolderBase()

/** Runs a configuration's state with an executor. */
interface ProgramRunner<Settings> {
  val runnerId: String
}
