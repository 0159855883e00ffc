package com.intellij.platform.execution.frontend.split.configurations

import com.intellij.openapi.util.Key
import com.jetbrains.codeWithMe.model.BackendRunProcessModel

/** The run configurations of the backend on the client. */
internal object ThinClientRunConfiguration {
  /** Put on a run's environment when the backend has already started the run's process. */
  val runProcessModelKey: Key<BackendRunProcessModel> = Key.create("thin.client.run.process.model")
}
