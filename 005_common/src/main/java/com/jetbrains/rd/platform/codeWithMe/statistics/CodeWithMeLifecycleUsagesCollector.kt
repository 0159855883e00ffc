package com.jetbrains.rd.platform.codeWithMe.statistics

import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.RdUserModel

/** Usage statistics of the session's life. This build sends no usage statistics: the events are recorded nowhere. */
object CodeWithMeLifecycleUsagesCollector {
  object CodeWithMeLifecycleLogger {
    fun onLeaveCallAtClient(project: Project?) {}
    fun onCircleLeftClickStart(user: RdUserModel) {}
    fun onCircleLeftClickStop(user: RdUserModel) {}
    fun onCircleRightClick(user: RdUserModel) {}
  }
}
