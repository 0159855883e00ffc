package com.jetbrains.rdserver.idle

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.project.ProjectManager
import com.intellij.openapi.project.impl.DefaultProjectListener
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import com.jetbrains.rdserver.core.RemoteClientSessionListener
import com.jetbrains.rdserver.core.RemoteProjectSessionImpl
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import testkit.startApplication
import java.nio.file.Path

class DefaultProjectWatcherTest {
  @Test
  fun `J010-41 a client's session binds to the default project once the IDE creates it`(@TempDir folder: Path) {
    val app = startApplication()
    try {
      val session = RemoteAppSessionImpl(app, ClientKind.GUEST)
      val initialized = CompletableDeferred<RemoteProjectSessionImpl>()
      app.messageBus.connect().subscribe(RemoteClientSessionListener.TOPIC, object : RemoteClientSessionListener {
        override fun projectSessionInitialized(lifetime: LifetimeDefinition, session: RemoteProjectSessionImpl) {
          initialized.complete(session)
        }
      })
      ProjectSessionBinder.watchDefaultProject(session, LifetimeDefinition())
      val project = ProjectManager.getInstance().loadAndOpenProject("$folder")!!
      ApplicationManager.getApplication().messageBus.syncPublisher(DefaultProjectListener.TOPIC).defaultProjectImplCreated(project)
      val projectSession = runBlocking { withTimeout(5000) { initialized.await() } }
      assertSame(project, projectSession.project)
      assertSame(session, projectSession.appSession)
      runBlocking { withTimeout(5000) { while (!projectSession.solution.isLoaded.value) kotlinx.coroutines.yield() } }
      assertTrue(projectSession.solution.isLoaded.value)
    }
    finally {
      app.dispose()
    }
  }
}
