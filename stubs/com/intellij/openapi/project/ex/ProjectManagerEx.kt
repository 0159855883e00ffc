// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the project manager's extended interface.
package com.intellij.openapi.project.ex

import com.intellij.openapi.project.ProjectManager

object ProjectManagerEx {
  @JvmStatic fun getInstanceEx(): ProjectManager = ProjectManager.getInstance()
}
