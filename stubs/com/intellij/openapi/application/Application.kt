// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the application, its event thread and
// how a plug-in reaches it.
package com.intellij.openapi.application

import com.intellij.ide.plugins.ListenerEntry
import com.intellij.ide.plugins.PluginDescriptor
import com.intellij.openapi.components.ComponentManager
import com.intellij.openapi.components.ComponentManagerImpl
import com.intellij.openapi.project.ProjectManager
import com.intellij.openapi.project.ProjectManagerImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

interface Application : ComponentManager {
  val isHeadlessEnvironment: Boolean
  val isDispatchThread: Boolean
  /** Whether the IDE runs in internal mode (the `idea.is.internal` system property). */
  val isInternal: Boolean get() = java.lang.Boolean.getBoolean("idea.is.internal")
  fun invokeLater(runnable: Runnable)
  fun invokeLater(runnable: Runnable, @Suppress("UNUSED_PARAMETER") state: ModalityState) = invokeLater(runnable)
  fun invokeAndWait(runnable: Runnable)
  fun exit(force: Boolean, exitConfirmed: Boolean, restart: Boolean)
  fun exit() = exit(false, false, false)
  fun executeOnPooledThread(action: Runnable): java.util.concurrent.Future<*> = java.util.concurrent.CompletableFuture.runAsync(action)
  fun addApplicationListener(listener: ApplicationListener, parent: com.intellij.openapi.Disposable) = ApplicationListeners.add(listener, parent)
}

object ApplicationManager {
  private var application: Application? = null

  @JvmStatic
  fun getApplication(): Application = application ?: error("the application is not started")

  @JvmStatic
  fun setApplication(app: Application?) {
    application = app
  }
}

/** The running application: services and listeners from plugin.xml, and one event thread ("EDT"). */
class ApplicationImpl(descriptor: PluginDescriptor, override val isHeadlessEnvironment: Boolean = true)
  : ComponentManagerImpl(descriptor, "com.intellij.applicationService"), Application {
  private lateinit var eventThread: Thread
  private val executor = ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, LinkedBlockingQueue()) { r ->
    Thread(r, "AWT-EventQueue-0").also { it.isDaemon = true; eventThread = it }
  }
  val dispatcher: CoroutineDispatcher = executor.asCoroutineDispatcher()

  /** Whether the event thread runs nothing and has nothing queued. */
  val isEventQueueIdle: Boolean get() = executor.queue.isEmpty() && executor.activeCount == 0

  /** The exit that a part asked for, if any: (force, exitConfirmed, restart). */
  @Volatile var exitRequest: Triple<Boolean, Boolean, Boolean>? = null
    private set

  override fun listenerEntries(): List<ListenerEntry> = descriptor.applicationListeners

  override val platformServices: Map<Class<*>, Class<*>> = mapOf(ProjectManager::class.java to ProjectManagerImpl::class.java)

  override val isDispatchThread: Boolean get() = this::eventThread.isInitialized && Thread.currentThread() == eventThread

  override fun invokeLater(runnable: Runnable) {
    executor.execute(runnable)
  }

  override fun invokeAndWait(runnable: Runnable) {
    if (isDispatchThread) runnable.run() else executor.submit(runnable).get()
  }

  override fun exit(force: Boolean, exitConfirmed: Boolean, restart: Boolean) {
    exitRequest = Triple(force, exitConfirmed, restart)
  }

  override fun dispose() {
    super.dispose()
    executor.shutdownNow()
  }
}

@Suppress("UnusedReceiverParameter")
val Dispatchers.EDT: CoroutineContext
  get() = (ApplicationManager.getApplication() as ApplicationImpl).dispatcher

class ModalityState private constructor(private val name: String) {
  override fun toString(): String = name

  companion object {
    @JvmStatic fun any(): ModalityState = ANY
    @JvmStatic fun nonModal(): ModalityState = NON_MODAL
    @JvmStatic fun defaultModalityState(): ModalityState = NON_MODAL
    private val ANY = ModalityState("ANY")
    private val NON_MODAL = ModalityState("NON_MODAL")
  }
}

class ModalityStateElement(val modalityState: ModalityState) : AbstractCoroutineContextElement(Key) {
  companion object Key : CoroutineContext.Key<ModalityStateElement>
}

fun ModalityState.asContextElement(): CoroutineContext = ModalityStateElement(this)
