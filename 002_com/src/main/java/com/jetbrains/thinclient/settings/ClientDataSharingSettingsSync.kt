/*
 * Pushes the usage-statistics consent to every open project that has a backend whenever consent is
 * written, firing the same synced-settings signal as the startup sync. The work is deferred with
 * invokeLater, so the loop runs later on the UI thread.
 */
package com.jetbrains.thinclient.settings

import com.intellij.ide.gdpr.DataSharingSettingsChangeListener
import com.intellij.internal.statistic.persistence.UsageStatisticsPersistenceComponent
import com.intellij.openapi.project.ex.ProjectManagerEx
import com.intellij.util.application
import com.jetbrains.codeWithMe.model.syncedSettingsModel
import com.jetbrains.rdclient.services.IdeBackend
import com.jetbrains.thinclient.util.BackendProjectCheck

class ClientDataSharingSettingsSync : DataSharingSettingsChangeListener {

  private fun updateSendDataSettings() {
    // Read once before scheduling, so every project in the loop receives the same value.
    val allowed = UsageStatisticsPersistenceComponent.getInstance().isAllowed
    application.invokeLater {
      for (project in ProjectManagerEx.getInstanceEx().openProjects) {
        // skips each project without a backend
        if (!BackendProjectCheck.hasBackend(project)) continue
        IdeBackend.getInstance(project)
          .protocol.syncedSettingsModel.dataSharingEnabled.fire(allowed)
      }
    }
  }

  override fun consentWritten() {
    updateSendDataSettings()
  }

}
