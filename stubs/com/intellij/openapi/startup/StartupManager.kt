// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): runs work once a project is initialized (a
// project of the stand-in is initialized once it is open, so the work runs at once).
package com.intellij.openapi.startup

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project

@Service(Service.Level.PROJECT)
class StartupManager {
  fun runWhenProjectIsInitialized(action: Runnable) {
    action.run()
  }

  companion object {
    @JvmStatic fun getInstance(project: Project): StartupManager = project.service()
  }
}
