// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the rd id of a project that a backend shares
// (null for a project that no backend shares).
package com.jetbrains.rd.platform

import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Key

val RD_PROJECT_ID: Key<String> = Key.create("RD_PROJECT_ID")

fun Project.getRdProjectId(): String? = getUserData(RD_PROJECT_ID)

/** The open project a backend shares under this id, if any. */
fun com.jetbrains.rd.ide.model.RdProjectId.toProject(): Project? =
  com.intellij.openapi.project.ProjectManager.getInstance().openProjects.firstOrNull { it.getRdProjectId() == value }
