// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the frontend's session in a project and the
// protocol model of that session.
package com.jetbrains.rdclient.client

import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.jetbrains.rd.ide.model.Solution

@Service(Service.Level.PROJECT)
class FrontendProjectSession(override val project: Project) : ClientProjectSession {
  internal val solution: Solution = Solution()
}

val Project.frontendProjectSession: FrontendProjectSession get() = service()

val FrontendProjectSession.protocolModel: Solution get() = solution
