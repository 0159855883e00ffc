// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the handler of a run's process, with user data.
package com.intellij.execution.process

import com.intellij.openapi.util.UserDataHolder
import com.intellij.openapi.util.UserDataHolderBase

abstract class ProcessHandler : UserDataHolder by UserDataHolderBase()
