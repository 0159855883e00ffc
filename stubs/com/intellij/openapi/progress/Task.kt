// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a task with a progress indicator.
package com.intellij.openapi.progress

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.project.Project

abstract class Task(val project: Project?, val title: String) {
  abstract fun run(indicator: ProgressIndicator)
  open fun onFinished() {}

  /** Runs the task on a pooled thread, then [onFinished] on the event thread. */
  fun queue() {
    val app = ApplicationManager.getApplication()
    app.executeOnPooledThread { try { run(object : ProgressIndicator {}) } finally { app.invokeLater { onFinished() } } }
  }

  abstract class Backgroundable(project: Project?, title: String, val canBeCancelled: Boolean = true) : Task(project, title)
}
