// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): actions (registered under <actions> in
// plugin.xml), the event an action runs on and its presentation.
package com.intellij.openapi.actionSystem

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.components.ComponentManagerImpl
import com.intellij.openapi.components.Service
import com.intellij.openapi.project.Project

class DataKey<T>(val name: String) {
  fun getData(dataContext: DataContext): T? = dataContext.getData(this)

  companion object {
    @JvmStatic fun <T> create(name: String): DataKey<T> = DataKey(name)
  }
}

interface DataContext {
  fun <T> getData(key: DataKey<T>): T?
}

object CommonDataKeys {
  @JvmField val PROJECT: DataKey<Project> = DataKey.create("project")
  @JvmField val EDITOR: DataKey<com.intellij.openapi.editor.Editor> = DataKey.create("editor")
  @JvmField val NAVIGATABLE_ARRAY: DataKey<Array<out com.intellij.pom.Navigatable>> = DataKey.create("Navigatable_array")
  @JvmField val VIRTUAL_FILE: DataKey<com.intellij.openapi.vfs.VirtualFile> = DataKey.create("virtualFile")
}

enum class ActionUpdateThread { BGT, EDT }

abstract class AnAction(text: String? = null) {
  val templatePresentation: Presentation = Presentation().also { it.text = text }

  constructor(dynamicText: java.util.function.Supplier<String>, icon: javax.swing.Icon?) : this(dynamicText.get()) {
    templatePresentation.icon = icon
  }

  open fun update(e: AnActionEvent) {}
  abstract fun actionPerformed(e: AnActionEvent)
  open fun getActionUpdateThread(): ActionUpdateThread = ActionUpdateThread.BGT

  /** The IDE updates an action once more right before it runs it. */
  open fun beforeActionPerformedUpdate(e: AnActionEvent) = update(e)
}

class AnActionEvent(val dataContext: DataContext, val presentation: Presentation, val place: String = "") {
  val project: Project? get() = getData(CommonDataKeys.PROJECT)
  fun <T> getData(key: DataKey<T>): T? = dataContext.getData(key)
  val actionManager: ActionManager get() = ActionManager.getInstance()
}

/** Finds the actions that plugin.xml registers (and those registered at run time), by id. */
@Service
class ActionManager {
  private val actions = HashMap<String, AnAction>()
  private val manager get() = ApplicationManager.getApplication() as ComponentManagerImpl

  val actionIds: List<String> get() = manager.descriptor.actions.map { it.id }

  /** The id of a registered action (once it was created through [getAction]). */
  fun getId(action: AnAction): String? = synchronized(actions) { actions.entries.firstOrNull { it.value === action }?.key }

  fun registerAction(id: String, action: AnAction) {
    synchronized(actions) { actions[id] = action }
  }

  fun getAction(id: String): AnAction? = synchronized(actions) {
    actions[id] ?: manager.descriptor.actions.firstOrNull { it.id == id }
      ?.let { manager.instantiate(Class.forName(it.className)) as AnAction }
      ?.also { actions[id] = it }
  }

  companion object {
    @JvmStatic fun getInstance(): ActionManager = ApplicationManager.getApplication().getService(ActionManager::class.java)
  }
}
