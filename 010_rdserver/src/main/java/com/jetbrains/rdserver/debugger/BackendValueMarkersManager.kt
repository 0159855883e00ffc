package com.jetbrains.rdserver.debugger

import com.intellij.openapi.client.ClientProjectSession
import com.intellij.xdebugger.XDebugProcess
import com.intellij.xdebugger.frame.XValue
import java.util.Collections
import java.util.WeakHashMap

/** The values a client marked in its debugger views, with the marker it chose, per debug process. */
class BackendValueMarkersManager {
  private val markers = HashMap<XDebugProcess, MutableMap<XValue, Int>>()

  @Synchronized
  fun markValue(process: XDebugProcess, value: XValue, marker: Int) {
    markers.getOrPut(process) { HashMap() }[value] = marker
  }

  @Synchronized
  fun unmarkValue(process: XDebugProcess, value: XValue, marker: Int) {
    val values = markers[process] ?: return
    values.remove(value, marker)
    if (values.isEmpty()) markers.remove(process)
  }

  @Synchronized
  fun getMarker(process: XDebugProcess, value: XValue): Int? = markers[process]?.get(value)

  companion object {
    private val instances = Collections.synchronizedMap(WeakHashMap<ClientProjectSession, BackendValueMarkersManager>())

    fun getInstance(session: ClientProjectSession): BackendValueMarkersManager =
      instances.getOrPut(session) { BackendValueMarkersManager() }
  }
}
