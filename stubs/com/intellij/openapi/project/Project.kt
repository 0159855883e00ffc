// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a project opened on a folder, with its
// services and listeners from plugin.xml, and the manager that opens it and runs its post-startup activities.
package com.intellij.openapi.project

import com.intellij.ide.plugins.ListenerEntry
import com.intellij.openapi.application.ApplicationImpl
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.components.ComponentManager
import com.intellij.openapi.components.ComponentManagerImpl
import com.intellij.openapi.startup.ProjectActivity
import com.intellij.openapi.startup.StartupActivity
import com.intellij.openapi.util.Key
import com.intellij.openapi.util.UserDataHolder
import com.intellij.openapi.util.UserDataHolderBase
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths

interface Project : ComponentManager, UserDataHolder {
  val name: String
  val basePath: String?
  val isOpen: Boolean
}

class ProjectImpl(private val app: ApplicationImpl, private val folder: Path)
  : ComponentManagerImpl(app.descriptor, "com.intellij.projectService"), Project {
  private val userData = UserDataHolderBase()
  override val name: String get() = folder.fileName?.toString() ?: folder.toString()
  override val basePath: String get() = folder.toString()
  override val isOpen: Boolean get() = !isDisposed

  override fun listenerEntries(): List<ListenerEntry> = app.descriptor.projectListeners

  /** The IDE's own project services that stand under their interface: the one instance of their implementation. */
  @Suppress("UNCHECKED_CAST")
  override fun <T> getService(serviceClass: Class<T>): T =
    if (serviceClass == com.intellij.openapi.fileEditor.FileEditorManager::class.java)
      super.getService(com.intellij.openapi.fileEditor.impl.FileEditorManagerImpl::class.java) as T
    else super.getService(serviceClass)
  override fun <T> getUserData(key: Key<T>): T? = userData.getUserData(key)
  override fun <T> putUserData(key: Key<T>, value: T?) = userData.putUserData(key, value)
  override fun toString(): String = "Project '$name' ($folder)"
}

/** An action or activity that may run while the IDE indexes. */
interface DumbAware

interface ProjectManagerListener {
  fun projectClosed(project: Project) {}
}

abstract class ProjectManager {
  abstract val openProjects: Array<Project>
  abstract fun loadAndOpenProject(path: String): Project?
  abstract fun closeAndDispose(project: Project): Boolean

  companion object {
    @JvmStatic fun getInstance(): ProjectManager = ApplicationManager.getApplication().getService(ProjectManager::class.java)
    @JvmStatic fun getInstanceIfCreated(): ProjectManager? = getInstance()

    @JvmField val TOPIC = com.intellij.util.messages.Topic(ProjectManagerListener::class.java)
  }
}

/** Opens a project on a folder and runs the post-startup activities that plugin.xml registers. */
class ProjectManagerImpl : ProjectManager() {
  private val projects = ArrayList<Project>()
  override val openProjects: Array<Project> get() = synchronized(projects) { projects.toTypedArray() }

  override fun loadAndOpenProject(path: String): Project? {
    val folder = Paths.get(path).toAbsolutePath().normalize()
    if (!Files.isDirectory(folder)) return null
    val project = ProjectImpl(ApplicationManager.getApplication() as ApplicationImpl, folder)
    synchronized(projects) { projects.add(project) }
    for (activity in project.extensionList("com.intellij.postStartupActivity")) {
      when (activity) {
        is ProjectActivity -> kotlinx.coroutines.runBlocking { activity.execute(project) }
        is StartupActivity -> activity.runActivity(project)
      }
    }
    return project
  }

  override fun closeAndDispose(project: Project): Boolean {
    ApplicationManager.getApplication().messageBus.syncPublisher(ProjectCloseListener.TOPIC).projectClosingBeforeSave(project)
    synchronized(projects) { projects.remove(project) }
    ApplicationManager.getApplication().messageBus.syncPublisher(TOPIC).projectClosed(project)
    project.dispose()
    return true
  }
}
