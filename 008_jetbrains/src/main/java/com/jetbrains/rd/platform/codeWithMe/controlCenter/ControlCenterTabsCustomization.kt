package com.jetbrains.rd.platform.codeWithMe.controlCenter

import com.intellij.openapi.project.Project
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.util.lifetime.Lifetime

/** A tab that a side adds to the Control Center: shown when available, its control built for the given project. */
interface ControlCenterTabsCustomization {
  fun isAvailable(project: Project): Boolean
  fun getControl(lifetime: Lifetime, project: Project): BeControl
}
