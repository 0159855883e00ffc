/*
 * Feeds each ConnectionStateKind from the source's mutable state back into the same source through
 * ConnectionStateKindCollector. Invoking it after ConnectionStateBridge.states has been set throws
 * IllegalStateException instead.
 */
package com.jetbrains.rd.platform.codeWithMe.client.state

internal class ConnectionStateForwardLambda(private val connectionState: ConnectionStateSource) {
  companion object {
    /**
     * Computed once when the class loads, by transforming each character with a mask that repeats
     * every seven positions.
     */
    private val illegalStateMessage: String = run {
      val chars = "".toCharArray()
      for (index in chars.indices) {
        val c = chars[index]
        val mask = when (index % 7) {
          0 -> 103
          1 -> 88
          2 -> 31
          3 -> 32
          4 -> 106
          5 -> 12
          else -> 121
        }

        chars[index] = (c.code xor (mask xor 60)).toChar()
      }
      String(chars).intern()
    }

  }

  suspend operator fun invoke() {
    if (ConnectionStateBridge.states != null) throw IllegalStateException(illegalStateMessage)
    connectionState.getMutableState().collect(ConnectionStateKindCollector(connectionState))
  }
}
