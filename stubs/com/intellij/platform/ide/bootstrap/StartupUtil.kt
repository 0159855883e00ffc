// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the IDE's start-up; completed when the stand-in
// application has started.
package com.intellij.platform.ide.bootstrap

import kotlinx.coroutines.CompletableDeferred

object StartupUtil {
  @JvmField
  val isInitialStart: CompletableDeferred<Any?> = CompletableDeferred()
}
