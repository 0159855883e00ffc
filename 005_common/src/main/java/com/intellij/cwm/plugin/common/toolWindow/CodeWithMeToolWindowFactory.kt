package com.intellij.cwm.plugin.common.toolWindow

import com.intellij.openapi.wm.RegisterToolWindowTask

/** The Code With Me tool window. */
object CodeWithMeToolWindowFactory {
  /** Its id: the code's own id was emptied; this one is chosen here. */
  const val ID: String = "CodeWithMe"

  val toolWindowTask: RegisterToolWindowTask get() = RegisterToolWindowTask(ID)
}
