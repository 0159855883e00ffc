package com.jetbrains.rdserver.idle

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.components.ComponentManagerImpl
import com.intellij.openapi.project.Project
import com.intellij.openapi.rd.createNestedDisposable
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import com.jetbrains.rdserver.core.RemoteClientSessionListener
import com.jetbrains.rdserver.core.RemoteProjectSessionImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Binds a remote client's session to a project: creates the project session and tells the listeners once it is set up. */
object ProjectSessionBinder {
  fun bind(session: RemoteAppSessionImpl, definition: LifetimeDefinition, project: Project): Job {
    val projectSession = RemoteProjectSessionImpl(project, session)
    val listener = ApplicationManager.getApplication().messageBus.syncPublisher(RemoteClientSessionListener.TOPIC)
    val init = ProjectSessionInit(listener, definition.createNested(), projectSession, projectSession.solution)
    return (ApplicationManager.getApplication() as ComponentManagerImpl).coroutineScope.launch { init.run() }
  }

  /** Watches for the IDE's default project, which every client session binds to as well. */
  fun watchDefaultProject(session: RemoteAppSessionImpl, definition: LifetimeDefinition) {
    ApplicationManager.getApplication().messageBus.connect(definition.createNestedDisposable()).subscribe(
      com.intellij.openapi.project.impl.DefaultProjectListener.TOPIC, DefaultProjectWatcher(session, definition))
  }
}
