// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a pane of a project's project view.
package com.intellij.ide.projectView.impl

import com.intellij.openapi.project.Project

abstract class AbstractProjectViewPane(val project: Project)
