// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): sections that cancellation doesn't interrupt
// (the stand-in cancels nothing, so the block just runs).
package com.intellij.openapi.progress

object Cancellation {
  @JvmStatic fun <T> executeInNonCancelableSection(block: () -> T): T = block()
}
