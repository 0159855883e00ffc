// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): run configuration types, their factories,
// run configurations and the state a run starts from.
package com.intellij.execution.configurations

import com.intellij.execution.ExecutionResult
import com.intellij.execution.Executor
import com.intellij.execution.runners.ProgramRunner
import com.intellij.openapi.project.Project
import javax.swing.Icon

interface ConfigurationType {
  fun getDisplayName(): String
  fun getConfigurationTypeDescription(): String
  fun getIcon(): Icon
  fun getId(): String
  fun getTag(): String = getId()
  fun getHelpTopic(): String? = null
  fun isManaged(): Boolean = true
  fun getConfigurationFactories(): Array<ConfigurationFactory?>
}

abstract class ConfigurationFactory(val type: ConfigurationType)

/** What a run starts from; running it gives the run's console and process, if it has them on this side. */
interface RunProfileState {
  fun execute(executor: Executor, runner: ProgramRunner<*>): ExecutionResult?
}

interface RunConfiguration {
  val project: Project
  val name: String
  fun getIcon(): javax.swing.Icon?
}
