// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): how the IDE restarts itself, with the
// arguments to hand to the restarted IDE.
package com.intellij.util

object Restarter {
  @Volatile
  var mainAppArgs: List<String> = emptyList()
    private set

  @JvmStatic
  fun setMainAppArgs(args: List<String>) {
    mainAppArgs = args.toList()
  }
}
