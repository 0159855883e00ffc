package com.jetbrains.thinclient.diagnostics

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.FingerprintsData
import com.jetbrains.codeWithMe.model.codeWithMeDiagnosticsModel
import com.jetbrains.rdclient.services.IdeBackend

/** The thin client's diagnostics of a project that a backend shares. */
@Service(Service.Level.PROJECT)
class ThinClientDiagnosticsService(private val project: Project) {
  /** The backend's fingerprints of the project. */
  suspend fun getFingerprints(): FingerprintsData =
    IdeBackend.getInstance(project).protocol.codeWithMeDiagnosticsModel.getFingerprints.startSuspending(Unit)

  companion object {
    fun getInstance(project: Project): ThinClientDiagnosticsService = project.service()
  }
}
