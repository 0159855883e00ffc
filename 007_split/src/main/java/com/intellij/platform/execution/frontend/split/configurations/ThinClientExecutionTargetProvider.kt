/*
 * Supplies execution targets for a run configuration on the frontend by asking the backend over
 * the protocol. A target held by the project's context holder takes priority. Otherwise the
 * configuration's unique ID is sent in a synchronous RPC, which is skipped when the backend
 * reports an empty target list. Backend models become platform targets, and the default target
 * maps to its shared instance.
 */
package com.intellij.platform.execution.frontend.split.configurations

import com.intellij.execution.DefaultExecutionTarget
import com.intellij.execution.ExecutionTarget
import com.intellij.execution.ExecutionTargetProvider
import com.intellij.execution.RunManager
import com.intellij.execution.configurations.RunConfiguration
import com.intellij.openapi.components.service
import com.intellij.openapi.diagnostic.logger
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.ExecutionTargetModel
import com.jetbrains.codeWithMe.model.codeWithMeRunConfigurationsModel
import com.jetbrains.rd.framework.impl.RpcTimeouts
import com.jetbrains.rd.util.reactive.valueOrDefault
import com.jetbrains.rdclient.client.frontendProjectSession
import com.jetbrains.rdclient.client.protocolModel

import javax.swing.Icon

internal class ThinClientExecutionTargetProvider : ExecutionTargetProvider() {
  /**
   * Wraps a backend target model; it reports no icon and accepts every configuration.
   */
  private class ThinClientExecutionTarget(val target: ExecutionTargetModel) : ExecutionTarget() {
    override fun getId(): String = target.id

    override fun getDisplayName(): String = target.displayName

    override fun getIcon(): Icon? = null

    override fun canRun(configuration: RunConfiguration): Boolean {
      return true
    }
  }

  override fun getTargets(project: Project, configuration: RunConfiguration): List<ExecutionTarget> {
    val contextHolder = project.service<ThinClientContextExecutionTargetHolder>()
    // A target held by the context holder ends the lookup and is the only one returned.
    contextHolder.getCurrentTarget()?.let { return listOf(it) }

    // A configuration that RunManager has no settings for has no unique ID to send, so it gets an
    // empty list.
    val settings = RunManager.getInstance(project).findSettings(configuration)
    if (settings != null) {
      val model = project.frontendProjectSession.protocolModel.codeWithMeRunConfigurationsModel
      // A flag with no value yet counts as empty, so no RPC is made until the backend reports a
      // non-empty list.
      if (model.isExecutionTargetListEmpty.valueOrDefault(true)) {
        logger.trace("Execution target list is empty on backend, skipping rpc call")
        return emptyList()
      }
      logger.trace("Execution target list is not empty on backend, starting an rpc call")
      // Blocks the calling thread until the backend replies or the default timeout expires.
      return model.getExecutionTargets.sync(settings.uniqueID, RpcTimeouts.default).map { convertModelToTarget(it) }
    }
    return emptyList()
  }

  companion object {
    private val logger = logger<ThinClientExecutionTargetProvider>()

    fun convertModelToTarget(model: ExecutionTargetModel): ExecutionTarget {
      // A model with the default target's id returns the shared DefaultExecutionTarget instance
      // instead of a new wrapper.
      return when(model.id) {
        DefaultExecutionTarget.INSTANCE.id -> DefaultExecutionTarget.INSTANCE
        else -> ThinClientExecutionTarget(model)
      }
    }
  }
}
