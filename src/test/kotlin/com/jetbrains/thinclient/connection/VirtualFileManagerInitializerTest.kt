package com.jetbrains.thinclient.connection

import com.jetbrains.rd.framework.IdKind
import com.jetbrains.rd.framework.Identities
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.framework.Serializers
import com.jetbrains.rd.framework.SocketWire
import com.jetbrains.rd.ide.model.RdFileId
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.threading.SynchronousScheduler
import com.jetbrains.rdclient.protocol.FrontendProtocolInitializer
import com.jetbrains.thinclient.fs.ThinClientVirtualFileManager
import org.junit.jupiter.api.Assertions.assertNotSame
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import testkit.startApplication

class VirtualFileManagerInitializerTest {
  @Test
  fun `J002T-30 a new protocol sets up the thin client's files for as long as it lives`() {
    val app = startApplication()
    val lifetime = LifetimeDefinition()
    try {
      val wire = SocketWire.Server(lifetime, SynchronousScheduler, null as Int?, "J002T-30", false)
      val protocol = Protocol("J002T-30", Serializers(), Identities(IdKind.Client), SynchronousScheduler, wire, lifetime)
      // The connection's part: each registered initializer is told of the new protocol.
      FrontendProtocolInitializer.EP_NAME.extensionList.forEach { it.initialize(protocol) }
      val manager = ThinClientVirtualFileManager.getInstance()
      assertSame(protocol, manager.protocol)
      val file = manager.getVirtualFile(RdFileId(1))
      lifetime.terminate()
      assertNull(manager.protocol)
      assertNotSame(file, manager.getVirtualFile(RdFileId(1)))
    }
    finally {
      lifetime.terminate()
      app.dispose()
    }
  }
}
