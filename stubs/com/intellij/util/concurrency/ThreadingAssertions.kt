// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): checks of the thread a call runs on.
package com.intellij.util.concurrency

import com.intellij.openapi.application.ApplicationManager

object ThreadingAssertions {
  @JvmStatic
  fun assertEventDispatchThread() {
    check(ApplicationManager.getApplication().isDispatchThread) { "Access is allowed from the event dispatch thread only, not ${Thread.currentThread()}" }
  }
}
