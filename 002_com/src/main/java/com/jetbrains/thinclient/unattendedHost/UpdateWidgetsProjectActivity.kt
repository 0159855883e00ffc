/*
 * Project startup activity that refreshes two thin-client status bar widgets: the write locks
 * indicator and the status widget. It switches to the EDT under any modality, so it can run even
 * while a modal dialog is open. It does nothing when the project has no status bar.
 */
package com.jetbrains.thinclient.unattendedHost

import com.intellij.openapi.application.EDT
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.asContextElement
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.intellij.openapi.startup.ProjectActivity
import com.intellij.openapi.wm.WindowManager
import com.intellij.openapi.wm.impl.status.widget.StatusBarWidgetsManager
import com.jetbrains.thinclient.internal.ThinClientWriteLocksIndicatorFactory
import com.jetbrains.thinclient.widgets.StatusWidgetFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateWidgetsProjectActivity : ProjectActivity {

  override suspend fun execute(project: Project) {
    withContext(Dispatchers.EDT + ModalityState.any().asContextElement()) {
      // Without a status bar there are no widgets to refresh.
      if (WindowManager.getInstance().getStatusBar(project) == null) {
        return@withContext
      }
      val widgetsManager = project.service<StatusBarWidgetsManager>()
      // Each factory class is refreshed separately through the project's widget manager.
      widgetsManager.updateWidget(ThinClientWriteLocksIndicatorFactory::class.java)
      widgetsManager.updateWidget(StatusWidgetFactory::class.java)
    }
  }
}
