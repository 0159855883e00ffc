package com.intellij.platform.execution.frontend.split.configurations

import com.intellij.execution.ExecutionResult
import com.intellij.execution.Executor
import com.intellij.execution.runners.ProgramRunner
import com.intellij.execution.configurations.RunProfileState
import com.intellij.execution.runners.ExecutionEnvironment
import com.intellij.openapi.externalSystem.model.execution.ExternalSystemTaskExecutionSettings
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.StartRunArgs

/**
 * The state of a backend external-system configuration that no process runs for yet: running it asks the backend to
 * start the configuration; the backend's process then comes back as the run's process model.
 */
internal class ThinClientExternalRunConfigurationGetStateClosure(
  private val configuration: ThinClientExternalRunConfiguration,
  private val env: ExecutionEnvironment,
  private val executor: Executor,
  private val settings: ExternalSystemTaskExecutionSettings,
  private val project: Project,
) : RunProfileState {
  override fun execute(executor: Executor, runner: ProgramRunner<*>): ExecutionResult? {
    configuration.getModel()?.startRun?.fire(StartRunArgs(this.executor.id, env.executionId, settings.taskNames))
    return null
  }
}
