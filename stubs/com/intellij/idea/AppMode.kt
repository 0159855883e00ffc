// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the mode the IDE was started in.
package com.intellij.idea

object AppMode {
  /** Set by the IDE when it starts as a remote-development host (the backend that a thin client joins). */
  @Volatile var remoteDevHost: Boolean = false

  @JvmStatic fun isRemoteDevHost(): Boolean = remoteDevHost
}
