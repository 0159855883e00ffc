package com.jetbrains.rdserver.debugger

import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.project.Project
import com.intellij.xdebugger.XDebugProcess
import com.intellij.xdebugger.XDebugSession
import com.intellij.xdebugger.frame.XValue
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import java.lang.reflect.Proxy

class ClientCompositeNodeValueMarkersTest {
  private inline fun <reified T> none(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> throw UnsupportedOperationException() } as T

  @Test
  fun `J010-32 a client marks a debugger value and unmarks it again`() = runBlocking {
    val session = object : ClientProjectSession { override val project: Project get() = none() }
    val process = object : XDebugProcess(none<XDebugSession>()) {}
    val value = object : XValue() {}
    ClientCompositeNodeCreateValueModelClosure1x1x6(session, process, value)(Lifetime.Eternal, 2)
    val markers = BackendValueMarkersManager.getInstance(session)
    assertEquals(2, markers.getMarker(process, value))
    ClientCompositeNodeCreateValueModelClosure1x1x7(session, process, value)(Lifetime.Eternal, 2)
    assertNull(markers.getMarker(process, value))
  }
}
