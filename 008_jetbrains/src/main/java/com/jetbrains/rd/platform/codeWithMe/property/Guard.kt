package com.jetbrains.rd.platform.codeWithMe.property

/**
 * The state of a connection as a [SynchronizedProperty] holds it.
 */
sealed class Guard {
  companion object {
    // Obfuscator flag holder: nothing sets it, so it keeps its unset default
    private var current: Guard? = null

    @JvmStatic fun instance(): Guard? = current

    @JvmStatic fun check(@Suppress("UNUSED_PARAMETER") guards: Array<Guard?>) {}
  }
}

/** Not connected yet (the initial state). */
data object ConnectionStatus : Guard()

/** Refused by the other side; [tag] tells why. */
data class PendingValue(val tag: Any?) : Guard()

/** Failed with [tag]. */
data class ConflictValue(val tag: Throwable) : Guard()

/** Connected. */
data object CancelledValue : Guard()

/** Disconnected after having been connected. */
data object DisconnectedState : Guard()
