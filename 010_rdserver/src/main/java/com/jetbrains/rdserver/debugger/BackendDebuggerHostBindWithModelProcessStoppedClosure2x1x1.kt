package com.jetbrains.rdserver.debugger

import com.intellij.util.SingleAlarm
import com.intellij.util.getApplication
import com.intellij.xdebugger.XDebugProcess
import kotlinx.coroutines.CoroutineScope

// Forgets a stopped debug process and, after a short delay, ends its lifetime and removes its session.
internal class BackendDebuggerHostBindWithModelProcessStoppedClosure2x1x1(
  private val host: BackendDebuggerHost,
  private val debugProcess: XDebugProcess
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val info = host.processMap[debugProcess] ?: return
    host.processMap.remove(debugProcess)
    SingleAlarm.pooledThreadSingleAlarm(1000, host) {
      getApplication().invokeLater {
        info.processLifetime.terminate()
        info.model.let(host.debuggerModel.sessions::remove)
      }
    }.request()
  }
}
