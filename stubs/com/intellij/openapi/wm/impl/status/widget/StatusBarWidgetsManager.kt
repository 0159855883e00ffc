// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the widgets of a project's status bar, re-created
// from their factories (the headless stand-in has no status bar, so there is nothing to re-create).
package com.intellij.openapi.wm.impl.status.widget

import com.intellij.openapi.components.Service
import com.intellij.openapi.project.Project
import com.intellij.openapi.wm.StatusBarWidgetFactory

@Service(Service.Level.PROJECT)
class StatusBarWidgetsManager(private val project: Project) {
  fun updateWidget(factoryExtension: Class<out StatusBarWidgetFactory>) {
  }
}
