// Stand-in for the IntelliJ Platform's rd layer (the IDE that hosts this plug-in): the rd scheduler of the event thread.
package com.jetbrains.rd.platform.protocol

import com.intellij.openapi.application.ApplicationManager
import com.jetbrains.rd.util.reactive.IScheduler

object EdtScheduler : IScheduler {
  override val isActive: Boolean get() = ApplicationManager.getApplication().isDispatchThread
  override val outOfOrderExecution: Boolean get() = false

  override fun queue(action: () -> Unit) = ApplicationManager.getApplication().invokeLater { action() }

  override fun flush() {}
}
