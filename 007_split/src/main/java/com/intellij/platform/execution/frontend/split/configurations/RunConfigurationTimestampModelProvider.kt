/*
 * Builds a timestamp model for an action from the run configuration in its data context, keyed by
 * that configuration's unique ID.
 */
package com.intellij.platform.execution.frontend.split.configurations

import com.intellij.execution.ui.RUN_CONFIGURATION_KEY
import com.intellij.openapi.actionSystem.DataContext
import com.jetbrains.rd.ide.model.ActionTimestampModel
import com.jetbrains.rd.ide.model.RunConfigurationTimestampModel
import com.jetbrains.rdclient.actions.cwm.ActionTimestampModelProvider

internal class RunConfigurationTimestampModelProvider : ActionTimestampModelProvider {
  override fun createTimestampModel(actionId: String, dataContext: DataContext): ActionTimestampModel? {
    // With no run configuration in the context, no model is created and null is returned.
    val configurationSettings = RUN_CONFIGURATION_KEY.getData(dataContext) ?: return null
    return RunConfigurationTimestampModel(configurationSettings.uniqueID)
  }
}
