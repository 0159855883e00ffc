package com.jetbrains.rdserver.debugger

import com.intellij.openapi.util.Disposer
import com.intellij.xdebugger.XDebugProcess
import com.intellij.xdebugger.XDebugSession
import com.jetbrains.rd.ide.model.XDebugSessionModel
import com.jetbrains.rd.ide.model.XDebuggerManagerModel
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.lifetime.isAlive
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.lang.reflect.Proxy
import testkit.startApplication

class BackendDebuggerHostProcessStoppedTest {
  @Test
  fun `J010-32 a stopped debug process is forgotten, its lifetime ended and its session removed`() = runBlocking {
    val app = startApplication()
    val host = BackendDebuggerHost(XDebuggerManagerModel())
    val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(XDebugSession::class.java)) { _, _, _ -> throw UnsupportedOperationException() } as XDebugSession
    val process = object : XDebugProcess(session) {}
    val lifetime = LifetimeDefinition()
    val model = XDebugSessionModel(1)
    host.debuggerModel.sessions.add(model)
    host.processMap[process] = BackendDebuggerHost.ProcessInfo(lifetime, model)
    try {
      coroutineScope { BackendDebuggerHostBindWithModelProcessStoppedClosure2x1x1(host, process)(this) }
      assertFalse(process in host.processMap)
      val deadline = System.currentTimeMillis() + 5000
      while ((lifetime.isAlive || model in host.debuggerModel.sessions) && System.currentTimeMillis() < deadline) Thread.sleep(20)
      assertFalse(lifetime.isAlive)
      assertTrue(host.debuggerModel.sessions.isEmpty())
    }
    finally {
      Disposer.dispose(host)
      app.dispose()
    }
  }
}
