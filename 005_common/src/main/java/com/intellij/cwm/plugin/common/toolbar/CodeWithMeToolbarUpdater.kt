package com.intellij.cwm.plugin.common.toolbar

import com.intellij.openapi.components.Service
import com.intellij.openapi.project.Project
import com.jetbrains.rd.platform.util.idea.LifetimedService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Refreshes all toolbars whenever the session's users, lead, followers, state or call change. */
@Service(Service.Level.PROJECT)
class CodeWithMeToolbarUpdater(project: Project, coroutineScope: CoroutineScope) : LifetimedService() {
  init {
    coroutineScope.launch { CodeWithMeToolbarUpdaterClosure(project, this@CodeWithMeToolbarUpdater, coroutineScope)(this) }
  }
}
