package com.intellij.platform.execution.frontend.split.debugger

import com.intellij.openapi.util.registry.RegistryValue
import com.intellij.platform.execution.frontend.split.openProject
import com.jetbrains.codeWithMe.model.BooleanRegistryValueModel
import com.jetbrains.codeWithMe.model.remoteRegistryModel
import com.jetbrains.rd.framework.IdKind
import com.jetbrains.rd.framework.Identities
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.framework.Serializers
import com.jetbrains.rd.framework.SocketWire
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.threading.SynchronousScheduler
import com.jetbrains.rdclient.services.IdeBackend
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import testkit.startApplication
import java.util.concurrent.CopyOnWriteArrayList

class DebuggerRegistryListenerTest {
  @Test
  fun `J007-18 the debugger tool window key is handed on to the backend, other keys are not`() {
    val app = startApplication()
    val lifetime = LifetimeDefinition()
    try {
      val wire = SocketWire.Server(lifetime, SynchronousScheduler, null as Int?, "J007-18", false)
      val protocol = Protocol("J007-18", Serializers(), Identities(IdKind.Client), SynchronousScheduler, wire, lifetime)
      val sent = CopyOnWriteArrayList<BooleanRegistryValueModel>()
      protocol.remoteRegistryModel.setBooleanValue.advise(lifetime) { sent.add(it) }
      openProject().putUserData(IdeBackend.PROTOCOL, protocol)

      RegistryValue("rdct.lux.debugger.toolwindow").setValue(true)
      RegistryValue("some.other.key").setValue(true)
      assertEquals(listOf(BooleanRegistryValueModel("rdct.lux.debugger.toolwindow", true)), sent)
    }
    finally {
      lifetime.terminate()
      app.dispose()
    }
  }
}
