// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the IDE's windows and their status bars. The
// stand-in is headless: no project has a frame, so none has a status bar.
package com.intellij.openapi.wm

import com.intellij.openapi.project.Project

interface StatusBar

/** Creates a widget of the status bar. */
interface StatusBarWidgetFactory

open class WindowManager {
  open fun getStatusBar(project: Project): StatusBar? = null

  companion object {
    private val instance = WindowManager()

    @JvmStatic fun getInstance(): WindowManager = instance
  }
}
