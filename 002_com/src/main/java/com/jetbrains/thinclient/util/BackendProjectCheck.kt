package com.jetbrains.thinclient.util

import com.intellij.openapi.project.Project
import com.jetbrains.rd.platform.getRdProjectId

/** Whether a frontend project is one that a backend shares. */
object BackendProjectCheck {
  fun hasBackend(project: Project): Boolean = project.getRdProjectId() != null
}
