// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): build descriptors, file positions in build
// messages and navigation to them, and the view managers of the Build and Sync tool windows (which keep each build's events).
package com.intellij.build

import com.intellij.build.events.BuildEvent
import com.intellij.execution.ui.ExecutionConsole
import com.intellij.execution.ui.RunContentDescriptor
import com.intellij.openapi.components.Service
import com.intellij.openapi.fileEditor.OpenFileDescriptor
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VfsUtil
import com.intellij.pom.Navigatable
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

data class FilePosition(val file: File, val startLine: Int, val startColumn: Int)

interface BuildDescriptor {
  val id: Any
  val title: String
  val workingDir: String
  val startTime: Long
}

class DefaultBuildDescriptor(override val id: Any, override val title: String, override val workingDir: String, override val startTime: Long) : BuildDescriptor {
  var isActivateToolWindowWhenAdded: Boolean = false
  var isActivateToolWindowWhenFailed: Boolean = true
  var isAutoFocusContent: Boolean = false
  var contentDescriptorSupplier: (() -> RunContentDescriptor)? = null
    private set

  fun withContentDescriptor(supplier: () -> RunContentDescriptor): DefaultBuildDescriptor = apply { contentDescriptorSupplier = supplier }
}

/** Keeps the events of each build, in order. */
abstract class AbstractViewManager(val project: Project) {
  val events: MutableMap<Any, MutableList<BuildEvent>> = ConcurrentHashMap()

  fun onEvent(buildId: Any, event: BuildEvent) {
    events.computeIfAbsent(buildId) { CopyOnWriteArrayList() }.add(event)
  }
}

@Service(Service.Level.PROJECT)
class BuildViewManager(project: Project) : AbstractViewManager(project)

@Service(Service.Level.PROJECT)
class SyncViewManager(project: Project) : AbstractViewManager(project)

/** The view of one build: its descriptor and the console that shows its output. */
open class BuildView(val project: Project, val executionConsole: ExecutionConsole?, val buildDescriptor: DefaultBuildDescriptor?)

/** Navigation to a build message's place in a file. */
class FileNavigatable(private val project: Project, private val filePosition: FilePosition) : Navigatable {
  val fileDescriptor: OpenFileDescriptor?
    get() = VfsUtil.findFileByIoFile(filePosition.file, false)?.let {
      OpenFileDescriptor(project, it, filePosition.startLine, filePosition.startColumn)
    }
}
