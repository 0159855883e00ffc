package com.jetbrains.rdserver.idle

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.components.ComponentManagerImpl
import com.intellij.openapi.project.ProjectManager
import com.intellij.openapi.project.impl.DefaultProjectListener
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import com.jetbrains.rdserver.core.RemoteClientSessionListener
import com.jetbrains.rdserver.core.RemoteProjectSessionImpl
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import testkit.startApplication
import java.nio.file.Path

class DefaultProjectWatcherTest {
  @Test
  fun `J010-41 a client's session binds to the default project once the IDE creates it, and not after it ends`(@TempDir folder: Path) {
    val app = startApplication()
    try {
      val session = RemoteAppSessionImpl(app, ClientKind.GUEST)
      val initialized = CompletableDeferred<RemoteProjectSessionImpl>()
      var initializedCount = 0
      app.messageBus.connect().subscribe(RemoteClientSessionListener.TOPIC, object : RemoteClientSessionListener {
        override fun projectSessionInitialized(lifetime: LifetimeDefinition, session: RemoteProjectSessionImpl) {
          initializedCount++
          initialized.complete(session)
        }
      })
      val definition = LifetimeDefinition()
      ProjectSessionBinder.watchDefaultProject(session, definition)
      val project = ProjectManager.getInstance().loadAndOpenProject("$folder")!!
      ApplicationManager.getApplication().messageBus.syncPublisher(DefaultProjectListener.TOPIC).defaultProjectImplCreated(project)
      val projectSession = runBlocking { withTimeout(5000) { initialized.await() } }
      assertSame(project, projectSession.project)
      assertSame(session, projectSession.appSession)
      runBlocking { withTimeout(5000) { while (!projectSession.solution.isLoaded.value) kotlinx.coroutines.yield() } }
      assertTrue(projectSession.solution.isLoaded.value)
      definition.terminate()
      ApplicationManager.getApplication().messageBus.syncPublisher(DefaultProjectListener.TOPIC).defaultProjectImplCreated(project)
      runBlocking { (app as ComponentManagerImpl).coroutineScope.coroutineContext[Job]!!.children.forEach { it.join() } }
      assertEquals(1, initializedCount)
    }
    finally {
      app.dispose()
    }
  }
}
