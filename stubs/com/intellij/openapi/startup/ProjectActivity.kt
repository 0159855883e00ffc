// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): work that runs once a project is open
// (registered as postStartupActivity in plugin.xml).
package com.intellij.openapi.startup

import com.intellij.openapi.project.Project

interface ProjectActivity {
  suspend fun execute(project: Project)
}

interface StartupActivity {
  fun runActivity(project: Project)
}
