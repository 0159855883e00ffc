/*
 * Reports execution actions as suppressed for any project whenever the client permission host
 * denies run access, and the project argument is not consulted.
 */
package com.intellij.platform.execution.frontend.split

import com.intellij.execution.ExecutionActionSuppressor
import com.intellij.openapi.project.Project
import com.jetbrains.thinclient.services.ThinClientPermissionHost

/**
 * Suppresses execution actions when the client has no run access.
 */
class ThinClientExecutionActionSuppressor : ExecutionActionSuppressor {
  override fun isSuppressed(project: Project): Boolean {
    val permissionHost = ThinClientPermissionHost.getInstance()
    val hasRunAccess = permissionHost.hasRunAccess()
    return !hasRunAccess
  }
}
