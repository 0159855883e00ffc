package com.jetbrains.rdserver.internal

import com.intellij.openapi.client.sessionOf
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.project.ProjectManager
import com.jetbrains.rd.ide.model.WriteLockInfo
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import com.jetbrains.rdserver.core.protocolModel
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import testkit.startApplication
import java.nio.file.Path

class BackendWriteLocksMonitorTest {
  @Test
  fun `J010-16 the holders of the write lock are sent to the client after a write action, then reset`(@TempDir folder: Path) {
    val app = startApplication()
    try {
      val project = ProjectManager.getInstance().loadAndOpenProject("$folder")!!
      val session = project.sessionOf(RemoteAppSessionImpl(app, ClientKind.GUEST))
      val sent = mutableListOf<WriteLockInfo>()
      session.protocolModel.writeLockAcquired.advise(Lifetime.Eternal) { sent.add(it) }
      val monitor = BackendWriteLocksMonitor(session)
      val listener = BackendWriteLocksMonitorClosure1x1(monitor)
      app.invokeAndWait {
        listener.writeActionStarted("save")
        listener.writeActionStarted(42)
        listener.writeActionStarted("rename")
      }
      app.invokeAndWait { }
      val holders = listOf(String::class.java.name, Integer::class.java.name)
      assertEquals(WriteLockInfo(holders, holders + String::class.java.name), sent.first())
      assertEquals(emptyList<String>(), sent.last().holders)
    }
    finally {
      app.dispose()
    }
  }
}
