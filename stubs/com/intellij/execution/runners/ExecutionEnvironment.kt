// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the environment of one run (its id and data).
package com.intellij.execution.runners

import com.intellij.openapi.util.UserDataHolderBase

class ExecutionEnvironment(val executionId: Long) : UserDataHolderBase()
