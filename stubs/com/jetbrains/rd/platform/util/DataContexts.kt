// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the project of a data context.
package com.jetbrains.rd.platform.util

import com.intellij.openapi.actionSystem.CommonDataKeys
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.project.Project

val DataContext.project: Project? get() = CommonDataKeys.PROJECT.getData(this)
