/*
 * Sends the current usage-statistics consent to a project's backend when the project starts,
 * skipping projects without a backend. The consent is read in the activity itself, then fired on
 * the UI thread from a coroutine launched in the project's lifetime.
 */
package com.jetbrains.thinclient.settings

import com.intellij.internal.statistic.persistence.UsageStatisticsPersistenceComponent
import com.intellij.openapi.project.Project
import com.intellij.openapi.rd.util.launchOnUi
import com.intellij.openapi.startup.ProjectActivity
import com.jetbrains.codeWithMe.model.syncedSettingsModel
import com.jetbrains.rd.platform.util.lifetime
import com.jetbrains.rdclient.services.IdeBackend
import com.jetbrains.thinclient.util.BackendProjectCheck

class ClientDataSharingInitialSync : ProjectActivity {

  override suspend fun execute(project: Project) {
    if (!BackendProjectCheck.hasBackend(project)) return
    val sendAllowed = UsageStatisticsPersistenceComponent.getInstance().isAllowed
    project.lifetime.launchOnUi {
      IdeBackend.getInstance(project)
        .protocol.syncedSettingsModel.dataSharingEnabled.fire(sendAllowed)
    }
  }
}
