// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): run configurations' settings, executors,
// execution targets and the switches that hide execution actions.
package com.intellij.execution

import com.intellij.DynamicBundle
import com.intellij.execution.configurations.RunConfiguration
import com.intellij.openapi.components.ComponentManagerImpl
import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.openapi.project.Project

/** Hides run and debug actions in a project when one of its extensions says so. */
interface ExecutionActionSuppressor {
  fun isSuppressed(project: Project): Boolean

  companion object {
    @JvmField val EP_NAME: ExtensionPointName<ExecutionActionSuppressor> = ExtensionPointName("com.intellij.executionActionSuppressor")
  }
}

abstract class ExecutionTargetProvider {
  abstract fun getTargets(project: Project, configuration: RunConfiguration): List<ExecutionTarget>

  companion object {
    @JvmField val EXTENSION_NAME: ExtensionPointName<ExecutionTargetProvider> = ExtensionPointName("com.intellij.executionTargetProvider")
  }
}

open class Executor(val id: String)

/** What a started run shows: its console. */
interface ExecutionResult {
  val executionConsole: com.intellij.execution.ui.ExecutionConsole?
}

class RunnerAndConfigurationSettings(val configuration: RunConfiguration, val uniqueID: String)

/** The run configurations of a project. */
@Service(Service.Level.PROJECT)
class RunManager {
  val allSettings: MutableList<RunnerAndConfigurationSettings> = java.util.concurrent.CopyOnWriteArrayList()

  fun findSettings(configuration: RunConfiguration): RunnerAndConfigurationSettings? = allSettings.firstOrNull { it.configuration === configuration }

  companion object {
    @JvmStatic fun getInstance(project: Project): RunManager = project.service()
  }
}

object ExecutionBundle : DynamicBundle("messages.ExecutionBundle") {
  @JvmStatic fun message(key: String, vararg params: Any?): String = getMessage(key, *params)
}
