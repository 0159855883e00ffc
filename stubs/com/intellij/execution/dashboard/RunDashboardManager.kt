// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the Services tool window's run dashboard and
// its contents (one per run).
package com.intellij.execution.dashboard

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.intellij.ui.content.Content
import javax.swing.JComponent
import javax.swing.JPanel

class ContentManager {
  val contents: MutableList<Content> = java.util.concurrent.CopyOnWriteArrayList()
  var selectedContent: Content? = null
    private set
  val component: JComponent = JPanel()

  fun setSelectedContent(content: Content) {
    selectedContent = content
  }
}

@Service(Service.Level.PROJECT)
class RunDashboardManager {
  val dashboardContentManager: ContentManager = ContentManager()

  companion object {
    @JvmStatic fun getInstance(project: Project): RunDashboardManager = project.service()
  }
}
