package com.jetbrains.rdserver.findUsages

import com.intellij.openapi.client.ClientAppSessionImpl
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.sessionOf
import com.intellij.openapi.project.ProjectManager
import com.intellij.openapi.util.Disposer
import com.jetbrains.rd.ide.model.RdFindUsagesSession
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.nio.file.Path
import testkit.startApplication

class BackendUsageViewManagerTest {
  private fun waitFor(condition: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + 5_000
    while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(10)
    return condition()
  }

  @Test
  fun `J010-31 a created usage view's session reaches the client's model and the view goes when the client removes it`(@TempDir folder: Path) {
    val app = startApplication()
    val lifetime = LifetimeDefinition()
    try {
      val project = ProjectManager.getInstance().loadAndOpenProject("$folder")!!
      val session = project.sessionOf(ClientAppSessionImpl(app, ClientKind.GUEST))
      val manager = BackendUsageViewManager.getInstance(session)
      val usageSession = RdFindUsagesSession()
      val view = manager.createUsageView(usageSession, lifetime)
      val sessions = manager.currentClientFindUsagesModel.sessions
      assertTrue(waitFor { sessions[1] != null })
      assertSame(usageSession, sessions[1])

      app.invokeAndWait { sessions.remove(1) }
      assertTrue(Disposer.isDisposed(view))
    }
    finally {
      lifetime.terminate()
      app.dispose()
    }
  }
}
