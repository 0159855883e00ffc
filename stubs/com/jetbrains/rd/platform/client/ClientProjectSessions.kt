// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a client's session in the project of an rd id.
package com.jetbrains.rd.platform.client

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientProjectSession
import com.jetbrains.rd.ide.model.RdProjectId
import com.jetbrains.rd.platform.getRdProjectId

/** The project session of [session] whose project the backend shares under [projectId]; null if none. */
fun getProjectSession(session: ClientAppSession, projectId: RdProjectId): ClientProjectSession? =
  session.projectSessions.firstOrNull { it.project.getRdProjectId() == projectId.value }
