/*
 * Before a closing project is saved, passes the event to the passive handler, only for projects
 * that have an Rd project id.
 */
package com.jetbrains.thinclient.connection

import com.intellij.openapi.progress.Cancellation
import com.intellij.openapi.project.Project
import com.intellij.openapi.project.ProjectCloseListener
import com.jetbrains.rd.platform.getRdProjectId

class ProjectCloseHandler : ProjectCloseListener {
  override fun projectClosingBeforeSave(project: Project) {
    if (project.getRdProjectId() != null) {
      // Stops the handler call from being cancelled partway through.
      Cancellation.executeInNonCancelableSection {
        ProjectServiceHolder.PassiveHandler.handler().onProjectClosing(project)
      }
    }
  }
}
