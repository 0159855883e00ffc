// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the operating system the IDE runs on.
package com.intellij.openapi.util

object SystemInfo {
  @JvmField val OS_NAME: String = System.getProperty("os.name")
  private val lowerName = OS_NAME.lowercase()
  @JvmField val isWindows: Boolean = lowerName.startsWith("windows")
  @JvmField val isMac: Boolean = lowerName.startsWith("mac")
  @JvmField val isLinux: Boolean = lowerName.startsWith("linux")
}
