// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): run configurations of external build systems
// and the state their runs start from (which builds the run's build view).
package com.intellij.openapi.externalSystem.service.execution

import com.intellij.build.BuildView
import com.intellij.build.DefaultBuildDescriptor
import com.intellij.execution.ExecutionTarget
import com.intellij.execution.ExecutionResult
import com.intellij.execution.Executor
import com.intellij.execution.runners.ProgramRunner
import com.intellij.execution.configurations.ConfigurationFactory
import com.intellij.execution.configurations.RunConfiguration
import com.intellij.execution.configurations.RunProfileState
import com.intellij.execution.runners.ExecutionEnvironment
import com.intellij.execution.ui.ExecutionConsole
import com.intellij.openapi.externalSystem.model.ProjectSystemId
import com.intellij.openapi.externalSystem.model.execution.ExternalSystemTaskExecutionSettings
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.UserDataHolderBase
import javax.swing.Icon

open class ExternalSystemRunConfiguration(
  val externalSystemId: ProjectSystemId,
  override val project: Project,
  val factory: ConfigurationFactory?,
  override val name: String,
) : RunConfiguration {
  val settings: ExternalSystemTaskExecutionSettings = ExternalSystemTaskExecutionSettings()

  override fun getIcon(): Icon? = null
  open fun canRunOn(target: ExecutionTarget): Boolean = true
  open fun getState(executor: Executor, env: ExecutionEnvironment): RunProfileState? =
    ExternalSystemRunnableState(settings, project, false, this, env)
}

open class ExternalSystemRunnableState(
  val settings: ExternalSystemTaskExecutionSettings,
  private val project: Project,
  val debug: Boolean,
  val configuration: ExternalSystemRunConfiguration,
  val env: ExecutionEnvironment,
) : UserDataHolderBase(), RunProfileState {
  /** The stand-in IDE starts no build tool on this side. */
  override fun execute(executor: Executor, runner: ProgramRunner<*>): ExecutionResult? = null

  open fun createBuildView(buildDescriptor: DefaultBuildDescriptor?, executionConsole: ExecutionConsole?): BuildView =
    BuildView(project, executionConsole, buildDescriptor)
}
