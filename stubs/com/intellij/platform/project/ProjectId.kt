// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the id of a project, shared by frontend and backend.
package com.intellij.platform.project

data class ProjectId(val serializedValue: String)
