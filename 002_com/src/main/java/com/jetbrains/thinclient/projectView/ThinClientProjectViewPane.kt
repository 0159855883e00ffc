package com.jetbrains.thinclient.projectView

import com.intellij.ide.projectView.impl.AbstractProjectViewPane
import com.intellij.openapi.project.Project

/** The client's pane of the backend's project view. */
class ThinClientProjectViewPane(project: Project) : AbstractProjectViewPane(project)
