// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): whether the IDE shows its new UI, the
// setting that keeps it, and the override for one remote-development session.
package com.intellij.ui

abstract class ExperimentalUI {
  companion object {
    @JvmStatic
    fun isNewUI(): Boolean = NewUiValue.isEnabled()

    /** Keeps [value] as the setting for the next starts. */
    @JvmStatic
    fun setNewUI(value: Boolean) {
      NewUiValue.storedValue = value
    }
  }
}

object NewUiValue {
  @Volatile
  var storedValue: Boolean = true
  @Volatile
  var sessionOverride: Boolean? = null
    private set

  @JvmStatic
  fun isEnabled(): Boolean = sessionOverride ?: storedValue

  @JvmStatic
  fun overrideNewUiForOneRemDevSession(newUi: Boolean) {
    sessionOverride = newUi
  }
}
