// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): counts user activity, so that the IDE knows
// when to update its actions; and the idle timer that activity restarts.
package com.intellij.ide

class ActivityTracker {
  @Volatile var count: Int = 0
    private set

  fun inc() {
    count++
  }

  companion object {
    private val instance = ActivityTracker()

    @JvmStatic fun getInstance(): ActivityTracker = instance
  }
}

class IdleTracker {
  fun restartIdleTimer() {}
}
