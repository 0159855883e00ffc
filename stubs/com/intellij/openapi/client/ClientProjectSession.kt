// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a client's session in one project.
package com.intellij.openapi.client

import com.intellij.openapi.project.Project

interface ClientProjectSession {
  val project: Project
}
