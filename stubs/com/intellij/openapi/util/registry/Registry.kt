// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the registry of advanced switches. The
// stand-in declares no keys, so every switch is off.
package com.intellij.openapi.util.registry

object Registry {
  @JvmStatic fun `is`(key: String): Boolean = false
  @JvmStatic fun intValue(@Suppress("UNUSED_PARAMETER") key: String): Int = 0
}
