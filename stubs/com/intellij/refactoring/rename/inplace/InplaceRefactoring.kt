// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): in-place refactorings (only their headless switch).
package com.intellij.refactoring.rename.inplace

abstract class InplaceRefactoring {
  companion object {
    /** Whether an in-place refactoring shows its balloon in a headless IDE (such as a remote-dev host). */
    private var showBalloonInHeadlessMode: Boolean = false

    @JvmStatic fun setShowBalloonInHeadlessMode(value: Boolean) { showBalloonInHeadlessMode = value }
  }
}
