// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the client property of a presentation that
// holds the actions shown inline with it.
package com.intellij.openapi.actionSystem.ex

object ActionUtil {
  @JvmField val INLINE_ACTIONS: String = "INLINE_ACTIONS"
}
