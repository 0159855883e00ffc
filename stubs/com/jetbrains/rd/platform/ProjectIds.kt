// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the open project a project id names.
package com.jetbrains.rd.platform

import com.intellij.openapi.project.Project
import com.intellij.openapi.project.ProjectManager
import com.intellij.platform.project.ProjectId

/** A project's id is its folder. */
fun ProjectId.toProject(): Project = ProjectManager.getInstance().openProjects.first { it.basePath == serializedValue }
