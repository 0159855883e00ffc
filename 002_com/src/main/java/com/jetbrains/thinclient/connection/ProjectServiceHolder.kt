package com.jetbrains.thinclient.connection

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import java.util.concurrent.CopyOnWriteArrayList

/** The thin client's open projects: [ThinClientProjectActivity] reports each opened one, [ProjectCloseHandler] each closing one. */
@Service(Service.Level.APP)
class ProjectServiceHolder {
  private val projects = CopyOnWriteArrayList<Project>()

  val openProjects: List<Project> get() = projects

  fun onProjectOpened(project: Project) {
    projects.addIfAbsent(project)
  }

  fun onProjectClosing(project: Project) {
    projects.remove(project)
  }

  companion object {
    fun getInstance(): ProjectServiceHolder = service()
  }

  object PassiveHandler {
    fun handler(): ProjectServiceHolder = getInstance()
  }
}
