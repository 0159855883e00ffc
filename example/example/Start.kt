// The start: does the IDE's part and no more. It starts the stand-in application on META-INF/plugin.xml, opens a
// project folder and runs the registered action or application starter named on its command line.
//   Start                                 prints what plugin.xml registers
//   Start <project folder>                opens the folder, prints what plugin.xml registers
//   Start <project folder> <action id>    runs the action on the project
//   Start <project folder> <starter id> [starter arguments...]   runs the starter with [starter id, arguments...]
package example

import com.intellij.ide.plugins.PluginDescriptor
import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.CommonDataKeys
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.actionSystem.DataKey
import com.intellij.openapi.application.ApplicationImpl
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.application.ApplicationStarter
import com.intellij.openapi.application.EDT
import com.intellij.openapi.application.ModernApplicationStarter
import com.intellij.openapi.components.ComponentManagerImpl
import com.intellij.openapi.project.Project
import com.intellij.openapi.project.ProjectManager
import com.intellij.ide.findStarter
import com.jetbrains.rd.util.threading.coroutines.lifetimeWork
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

fun main(args: Array<String>) {
  val descriptor = PluginDescriptor.load()
  val app = ApplicationImpl(descriptor)
  ApplicationManager.setApplication(app)
  try {
    val project = args.getOrNull(0)?.let { ProjectManager.getInstance().loadAndOpenProject(it) ?: error("not a folder: $it") }
    project?.let { println("opened $it") }
    val name = args.getOrNull(1)
    when {
      name == null -> printRegistered(descriptor)
      ActionManager.getInstance().getAction(name) != null -> runAction(name, project!!)
      else -> runStarter(name, args.drop(2))
    }
    app.exitRequest?.let { println("exit requested: force=${it.first}, confirmed=${it.second}, restart=${it.third}") }
  }
  catch (e: Exception) {
    println("stopped: $e")
    e.stackTrace.filter { it.className.startsWith("com.jetbrains.") }.take(3).forEach { println("  at $it") }
  }
  finally {
    awaitLaunchedWork(app)
    ProjectManager.getInstance().openProjects.forEach { ProjectManager.getInstance().closeAndDispose(it) }
    app.dispose()
  }
}

/**
 * Lets the work that the run launched finish, as an IDE that stays open would: the coroutines on the application's and
 * the projects' scopes and on lifetimes, and what is queued on the event thread; for at most [seconds].
 */
private fun awaitLaunchedWork(app: ApplicationImpl, seconds: Long = 60) {
  fun running(job: Job): Boolean = job.isActive && (job !is CompletableJob || job.children.any(::running))
  fun busy() = !app.isEventQueueIdle || (ProjectManager.getInstance().openProjects.map { it as ComponentManagerImpl } + app)
    .map { it.coroutineScope.coroutineContext.job }.plus(lifetimeWork).any(::running)
  val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds)
  var quiet = 0
  while (quiet < 2) {
    if (System.nanoTime() > deadline) return println("launched work still runs after $seconds s: closing")
    Thread.sleep(50)
    quiet = if (busy()) 0 else quiet + 1
  }
}

private fun printRegistered(descriptor: PluginDescriptor) {
  println("plugin.xml registers:")
  descriptor.extensions.forEach { println("  ${it.pointName}: ${it.attributes}") }
  descriptor.applicationListeners.forEach { println("  application listener: ${it.listenerClass} on ${it.topic}") }
  descriptor.projectListeners.forEach { println("  project listener: ${it.listenerClass} on ${it.topic}") }
  descriptor.actions.forEach { println("  action ${it.id}: ${it.className}") }
}

private fun runAction(id: String, project: Project) {
  val action = ActionManager.getInstance().getAction(id)!!
  val event = AnActionEvent(object : DataContext {
    @Suppress("UNCHECKED_CAST")
    override fun <T> getData(key: DataKey<T>): T? = if (key == CommonDataKeys.PROJECT) project as T else null
  }, action.templatePresentation.clone(), "example")
  action.update(event)
  println("ran update of action $id: text=${event.presentation.text}, enabled=${event.presentation.isEnabled}, visible=${event.presentation.isVisible}")
  if (event.presentation.isEnabledAndVisible) {
    action.actionPerformed(event)
    println("ran action $id")
  }
}

private fun runStarter(id: String, rest: List<String>) {
  val starter = findStarter(id) ?: error("plugin.xml registers no action or starter '$id'")
  val starterArgs = listOf(id) + rest
  println("running starter $id (${starter.javaClass.name}) with $starterArgs")
  starter.premain(starterArgs)
  runBlocking {
    if (starter is ModernApplicationStarter) starter.start(starterArgs)
    else if (starter.requiredModality == ApplicationStarter.NOT_IN_EDT) starter.main(starterArgs)
    else withContext(Dispatchers.EDT) { starter.main(starterArgs) }
  }
  println("starter $id returned")
}
