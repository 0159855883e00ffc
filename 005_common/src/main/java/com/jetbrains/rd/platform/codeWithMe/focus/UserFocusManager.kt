package com.jetbrains.rd.platform.codeWithMe.focus

import com.intellij.openapi.components.Service
import com.intellij.openapi.project.Project

/** Where this client's user is: the tool window they are in, if any. */
@Service(Service.Level.PROJECT)
class UserFocusManager(private val project: Project) {
  @Volatile var currentActiveToolWindowId: String? = null

  companion object {
    @JvmStatic fun getInstance(project: Project): UserFocusManager = project.getService(UserFocusManager::class.java)
  }
}
