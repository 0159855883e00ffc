// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the IDE's icon loading, which a headless
// application activates before it loads icons.
package com.intellij.ui

abstract class IconManager {
  companion object {
    @Volatile
    var isActivated: Boolean = false
      private set

    @JvmStatic
    fun activate(impl: IconManager?) {
      isActivated = true
    }
  }
}
