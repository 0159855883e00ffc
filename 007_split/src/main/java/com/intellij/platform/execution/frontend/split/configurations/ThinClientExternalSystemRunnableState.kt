/*
 * Runs an external system task whose process lives on the backend, described by a
 * BackendRunProcessModel. It changes only how the build view is made. Before the superclass builds
 * the view, the console may be wrapped for port forwarding using the process model's forwarding
 * data and this state's lifetime. In every other case the console passed in goes to the superclass
 * unchanged.
 */
package com.intellij.platform.execution.frontend.split.configurations

import com.intellij.build.BuildView
import com.intellij.build.DefaultBuildDescriptor
import com.intellij.execution.runners.ExecutionEnvironment
import com.intellij.execution.ui.ConsoleView
import com.intellij.execution.ui.ExecutionConsole
import com.intellij.openapi.externalSystem.model.execution.ExternalSystemTaskExecutionSettings
import com.intellij.openapi.externalSystem.service.execution.ExternalSystemRunConfiguration
import com.intellij.openapi.externalSystem.service.execution.ExternalSystemRunnableState
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.BackendRunProcessModel
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.thinclient.features.PortForwardingFeature
import com.jetbrains.thinclient.portForwarding.ThinClientPortForwardingConsoleWrapper

internal class ThinClientExternalSystemRunnableState(
  val lifetime: Lifetime,
  private val processModel: BackendRunProcessModel,
  stateSettings: ExternalSystemTaskExecutionSettings,
  val project: Project,
  debug: Boolean,
  configuration: ExternalSystemRunConfiguration,
  env: ExecutionEnvironment
) : ExternalSystemRunnableState(stateSettings, project, debug, configuration, env) {
  override fun createBuildView(buildDescriptor: DefaultBuildDescriptor?, executionConsole: ExecutionConsole?): BuildView {
    val portForwardingModel = processModel.portForwarding

    // The as? cast gives null for consoles that are not a ConsoleView, which rules out wrapping.
    val console = executionConsole as? ConsoleView

    // Wrapping needs all three: a ConsoleView, the feature enabled for the project, and forwarding
    // data on the process model. For example, if forwarding data is null, the original console is
    // used.
    val consoleWrapper = if (console != null && PortForwardingFeature.isEnabled(project) && portForwardingModel != null) {
      ThinClientPortForwardingConsoleWrapper(console, project, lifetime, portForwardingModel)
    }
    else {
      executionConsole
    }

    // The superclass gets the wrapper, or the original console, which may be null.
    return super.createBuildView(buildDescriptor, consoleWrapper)
  }
}
