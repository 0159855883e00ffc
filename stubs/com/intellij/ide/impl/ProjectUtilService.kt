// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the project's window utilities (the stand-in
// shows no frames, so it has no window to focus).
package com.intellij.ide.impl

import com.intellij.openapi.project.Project

open class ProjectUtilService(val project: Project) {
  open fun focusProjectWindow(stealFocusIfAppInactive: Boolean) {}
}
