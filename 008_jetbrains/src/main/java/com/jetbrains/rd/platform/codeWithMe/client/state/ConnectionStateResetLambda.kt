/*
 * Collects the source's events into ConnectionEventCollector, first setting
 * ConnectionStateBridge.states when no Guard instance exists. It throws IllegalStateException if
 * that array is already set.
 */
package com.jetbrains.rd.platform.codeWithMe.client.state

import com.jetbrains.rd.platform.codeWithMe.property.Guard

internal class ConnectionStateResetLambda(private val connectionState: ConnectionStateSource) {
  companion object {
    private val illegalStateMessage: String = run {
      val chars = "".toCharArray()
      for (index in chars.indices) {
        val c = chars[index]
        val mask = when (index % 7) {
          0 -> 32
          1 -> 123
          2 -> 119
          3 -> 100
          4 -> 53
          5 -> 84
          else -> 37
        }

        chars[index] = (c.code xor (mask xor 43)).toChar()
      }
      String(chars).intern()
    }

  }

  suspend operator fun invoke() {
    if (ConnectionStateBridge.states != null) throw IllegalStateException(illegalStateMessage)
    val events = connectionState.getEvents()
    // The events are fetched before this check, so the collection below still runs after states is
    // set. From then on, later calls to either lambda throw.
    if (Guard.instance() == null) {
      ConnectionStateBridge.states = arrayOfNulls<Guard>(1)
    }
    events.collect(ConnectionEventCollector(connectionState))
  }
}
