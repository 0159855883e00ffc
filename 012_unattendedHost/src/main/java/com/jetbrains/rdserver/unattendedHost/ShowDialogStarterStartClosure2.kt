package com.jetbrains.rdserver.unattendedHost

import com.intellij.openapi.progress.impl.CoreProgressManager
import com.intellij.openapi.project.ProjectManager
import com.intellij.util.getApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal class ShowDialogStarterStartClosure2 : suspend (CoroutineScope) -> Unit {
  // Polls up to 11 times, one second apart, and exits the application once
  // no project is open and no progress indicator is running.
  override suspend fun invoke(scope: CoroutineScope) {
    repeat(11) {
      if (ProjectManager.getInstanceIfCreated()?.openProjects?.isEmpty() != false &&
          CoreProgressManager.getCurrentIndicators().isEmpty()) {
        getApplication().exit(false, true, false)
        return
      }
      delay(1.seconds)
    }
  }
}
