package com.jetbrains.thinclient.services

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service

/** The rights the host granted this client; a client starts with none until the host grants them. */
@Service(Service.Level.APP)
class ThinClientPermissionHost {
  @Volatile var runAccess: Boolean = false
  @Volatile var writeAccess: Boolean = false

  fun hasRunAccess(): Boolean = runAccess

  fun hasWriteAccess(): Boolean = writeAccess

  companion object {
    @JvmStatic fun getInstance(): ThinClientPermissionHost = service()
  }
}
