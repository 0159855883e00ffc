/*
 * Waits for the frontend to report this project ready, then completes endpointConnected; entries
 * for other projects or with values other than true are skipped, and listening also ends with
 * serviceLifetime.
 */
package com.jetbrains.rdserver.settings

import com.intellij.openapi.project.Project
import com.jetbrains.rd.ide.model.settingsModel
import com.jetbrains.rd.platform.getRdProjectId
import com.jetbrains.rd.util.reactive.adviseUntil
import com.jetbrains.rdserver.core.protocol

internal suspend fun BackendPerClientSettingsStorageService.watchProjectReady(project: Project) {
  val thisProjectId = project.getRdProjectId()
  // Stops listening once this project has been reported ready
  appSession.protocol.settingsModel.projectIsReady.adviseUntil(serviceLifetime) { event ->
    if (event.newValueOpt != true) return@adviseUntil false
    if (thisProjectId != event.key) return@adviseUntil false

    endpointConnected.complete(Unit)

    true
  }
}
