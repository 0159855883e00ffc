/*
 * Sends one LxRobotEvent to the host's luxRobotModel through robotEvent.startSuspending, but only
 * when RemoteDriverHostService.controlFlags() returns non-null.
 */
package com.intellij.cwm.plugin.driver

import com.jetbrains.rd.ide.model.LxRobotEvent

class RobotEventSender(
  private val host: RobotHostServiceImpl,
  private val event: LxRobotEvent,
) {
  suspend fun sendEvent() {
    val coroutine = RemoteDriverHostService.controlFlags()
    try {
      // Nothing is sent when no control flags are available
      if (coroutine != null) {
        val model = host.luxRobotModel
        model.robotEvent.startSuspending(event)
      }
    } catch (ise: IllegalStateException) {
      // passException returns the same instance it gets, so the caller receives the original
      // IllegalStateException unchanged.
      throw passException(ise)
    }
  }

  companion object {
    private fun passException(e: IllegalStateException): IllegalStateException {
      return e
    }
  }
}
