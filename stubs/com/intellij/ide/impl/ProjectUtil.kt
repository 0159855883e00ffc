// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the open projects and the one whose frame is
// active (none: the stand-in shows no frames).
package com.intellij.ide.impl

import com.intellij.openapi.project.Project
import com.intellij.openapi.project.ProjectManager

object ProjectUtil {
  @JvmStatic fun getActiveProject(): Project? = null

  @JvmStatic fun getOpenProjects(): Array<Project> = ProjectManager.getInstance().openProjects
}
