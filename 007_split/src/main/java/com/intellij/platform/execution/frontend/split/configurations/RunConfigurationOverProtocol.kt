package com.intellij.platform.execution.frontend.split.configurations

import com.jetbrains.codeWithMe.model.CodeWithMeRunConfigurationModel

/** A run configuration of the client that stands for one of the backend, described by its model. */
internal interface RunConfigurationOverProtocol {
  fun getModel(): CodeWithMeRunConfigurationModel?
}
