/*
 * Ties a project id to an action timestamp and turns it back into a live Project on demand. The
 * key reuses the name of the PROJECT data key, and getData finds that project through the
 * application's current client session.
 */
package com.jetbrains.rdserver.actions.timestamps

import com.intellij.openapi.actionSystem.CommonDataKeys
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.client.ClientSessionsUtil
import com.intellij.openapi.project.Project
import com.intellij.util.application
import com.jetbrains.rd.ide.model.ProjectTimestampModel
import com.jetbrains.rd.ide.model.RdProjectId
import com.jetbrains.rd.platform.client.getProjectSession
import com.jetbrains.rdserver.actions.ActionTimestamp
import com.jetbrains.rdserver.actions.ActionTimestampKey

class ProjectTimestamp(val projectId: RdProjectId) :
  ActionTimestamp<ProjectTimestampModel>(NAME, ProjectTimestampModel(projectId)) {

  companion object {
    val NAME = ActionTimestampKey<ProjectTimestamp, ProjectTimestampModel>(CommonDataKeys.PROJECT.name)
  }

  override fun getData(): Project? {
    val clientProjectSession: ClientProjectSession? =
      getProjectSession(ClientSessionsUtil.getCurrentSession(application), projectId)
    // Gives null when the current session has no project session for this id.
    return clientProjectSession?.project
  }
}
