package com.jetbrains.rdserver.debugger

import com.intellij.openapi.Disposable
import com.intellij.xdebugger.XDebugProcess
import com.jetbrains.rd.ide.model.XDebugSessionModel
import com.jetbrains.rd.ide.model.XDebuggerManagerModel
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import java.util.concurrent.ConcurrentHashMap

/** The backend's side of the debugger protocol: the debug processes shown to the client, each with its lifetime and session model. */
class BackendDebuggerHost(val debuggerModel: XDebuggerManagerModel) : Disposable {
  class ProcessInfo(val processLifetime: LifetimeDefinition, val model: XDebugSessionModel)

  val processMap: MutableMap<XDebugProcess, ProcessInfo> = ConcurrentHashMap()

  override fun dispose() {
    processMap.values.forEach { it.processLifetime.terminate() }
    processMap.clear()
  }

  companion object {
    // The obfuscator's flag holder: read only to choose a branch, unset (null) as nothing sets it.
    private var blockingReason: String? = null

    @JvmStatic fun getBlockingReason(): String? = blockingReason
  }
}
