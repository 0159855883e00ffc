// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the "don't ask again" check box of a dialog, and
// what the dialog does with the user's choice.
package com.intellij.openapi.ui

interface DoNotAskOption {
  fun setToBeShown(toBeShown: Boolean, exitCode: Int)

  fun getDoNotShowMessage(): String

  abstract class Adapter : DoNotAskOption {
    abstract fun rememberChoice(isSelected: Boolean, exitCode: Int)

    override fun setToBeShown(toBeShown: Boolean, exitCode: Int) {
      rememberChoice(!toBeShown, exitCode)
    }
  }
}
