/*
 * Gives a thin client a run configuration for external system tasks whose data comes from an
 * optional protocol model. getState first looks for a backend process model stored on the
 * environment. If its execution id matches, it builds a runnable state for that process from
 * cloned settings and the backend's task names. Otherwise, with no model, there is no state, and
 * with a model the work goes to ThinClientExternalRunConfigurationGetStateClosure. canRunOn reads
 * the same model to limit execution targets.
 */
package com.intellij.platform.execution.frontend.split.configurations

import com.intellij.execution.DefaultExecutionTarget
import com.intellij.execution.ExecutionTarget
import com.intellij.execution.Executor
import com.intellij.execution.configurations.ConfigurationFactory
import com.intellij.execution.configurations.RunProfileState
import com.intellij.execution.runners.ExecutionEnvironment
import com.intellij.openapi.externalSystem.model.ProjectSystemId
import com.intellij.openapi.externalSystem.service.execution.ExternalSystemRunConfiguration
import com.intellij.openapi.project.Project
import com.intellij.platform.execution.frontend.split.ThinClientExternalSystemHost
import com.jetbrains.codeWithMe.model.CodeWithMeRunConfigurationModel
import com.jetbrains.rd.util.lifetime.Lifetime
import javax.swing.Icon

internal class ThinClientExternalRunConfiguration(
  val lifetime: Lifetime,
  externalSystemId: ProjectSystemId,
  project: Project,
  factory: ConfigurationFactory,
  name: String,
  private val configurationIcon: Icon?,
  private val model: CodeWithMeRunConfigurationModel?,
) : ExternalSystemRunConfiguration(externalSystemId, project, factory, name),
    RunConfigurationOverProtocol
{
  override fun getModel(): CodeWithMeRunConfigurationModel? = model

  override fun getIcon(): Icon? = configurationIcon ?: super.getIcon()

  init {
    // When the project has no base path, an empty string is stored instead of null.
    settings.externalProjectPath = project.basePath ?: ""
  }

  override fun canRunOn(target: ExecutionTarget): Boolean {
    // A missing model or flag counts as true, so every target is accepted. If the model says
    // false, only the default target is refused.
    val canRunDefaultTarget = getModel()?.canRunDefaultTarget ?: true
    if (canRunDefaultTarget) return true
    return target != DefaultExecutionTarget.INSTANCE
  }

  override fun getState(executor: Executor, env: ExecutionEnvironment): RunProfileState? {
    val runProcessModel = env.getUserData(ThinClientRunConfiguration.runProcessModelKey)

    // The backend has already started a process for this execution: attach to it
    if (runProcessModel?.executionId == env.executionId) {
      // A matching backend process without external system info gives no state at all.
      val externalSystemInfo = runProcessModel.externalSystemInfo ?: return null

      // Task names from the backend are set on the result of clone(), not on the configuration's
      // own settings object.
      val executionSettings = settings.clone()
      executionSettings.taskNames = externalSystemInfo.taskNames

      // The false argument is the debug flag passed to ExternalSystemRunnableState.
      val state = ThinClientExternalSystemRunnableState(lifetime, runProcessModel, executionSettings, project, false, this@ThinClientExternalRunConfiguration, env)

      // The task id and process model are stored under the host's keys so that code holding this
      // state can read them back.
      state.putUserData(ThinClientExternalSystemHost.MODEL_ID_KEY, externalSystemInfo.taskId.id)
      state.putUserData(ThinClientExternalSystemHost.PROCESS_MODEL, runProcessModel)
      return state
    }

    // There is no matching backend process and no model, so nothing can start the run.
    if (getModel() == null) return null

    return ThinClientExternalRunConfigurationGetStateClosure(this, env, executor, settings, project)
  }
}
