// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the hidden container that keeps a component "showing" while a client shows it (one a project).
package com.intellij.ide.ui

import com.intellij.openapi.project.Project
import java.util.concurrent.ConcurrentHashMap
import javax.swing.JComponent
import javax.swing.JPanel

class ShowingContainer private constructor() {
  private val panel = JPanel()

  fun add(component: JComponent) { panel.add(component) }
  fun remove(component: JComponent) { panel.remove(component) }
  fun contains(component: JComponent): Boolean = component.parent == panel

  companion object {
    private val containers = ConcurrentHashMap<Any, ShowingContainer>()
    @JvmStatic fun getInstance(project: Project?): ShowingContainer = containers.getOrPut(project ?: Unit) { ShowingContainer() }
  }
}
