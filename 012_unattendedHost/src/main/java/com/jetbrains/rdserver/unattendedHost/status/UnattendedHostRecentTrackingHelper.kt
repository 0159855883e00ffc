package com.jetbrains.rdserver.unattendedHost.status

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.components.ComponentManagerImpl
import com.intellij.openapi.project.ProjectManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Keeps the host's common status fresh: the projects it has open, renewed every five minutes while the host runs. */
object UnattendedHostRecentTrackingHelper {
  private const val RENEW_PERIOD_MS = 300_000L
  private var renewal: Job? = null

  @Volatile var openProjectPaths: List<String> = emptyList()
    private set
  @Volatile var lastRenewal: Long = 0L
    private set

  @Synchronized
  fun startCommonStatusRenewal() {
    if (renewal?.isActive == true) return
    val app = ApplicationManager.getApplication() as ComponentManagerImpl
    renewal = app.coroutineScope.launch {
      while (true) {
        delay(RENEW_PERIOD_MS)
        renewCommonStatus()
      }
    }
  }

  fun renewCommonStatus() {
    openProjectPaths = ProjectManager.getInstance().openProjects.mapNotNull { it.basePath }
    lastRenewal = System.currentTimeMillis()
  }
}
