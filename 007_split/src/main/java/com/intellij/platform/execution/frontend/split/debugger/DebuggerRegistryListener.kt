/*
 * Copies each change of one boolean registry key to the backend's remote registry model, and
 * ignores changes to any other key.
 */
package com.intellij.platform.execution.frontend.split.debugger

import com.intellij.ide.impl.ProjectUtil
import com.intellij.openapi.util.registry.RegistryValue
import com.intellij.openapi.util.registry.RegistryValueListener
import com.jetbrains.codeWithMe.model.BooleanRegistryValueModel
import com.jetbrains.codeWithMe.model.remoteRegistryModel
import com.jetbrains.rdclient.services.IdeBackend

class DebuggerRegistryListener : RegistryValueListener {

  override fun afterValueChanged(value: RegistryValue) {
    if (value.key != "rdct.lux.debugger.toolwindow")
      return
    // The active project is preferred, then the first open project; with none open, requireNotNull
    // throws IllegalArgumentException.
    val project = requireNotNull(ProjectUtil.getActiveProject() ?: ProjectUtil.getOpenProjects().firstOrNull())
    // Sends the key and its new boolean value as one event.
    IdeBackend.getInstance(project).protocol.remoteRegistryModel.setBooleanValue.fire(BooleanRegistryValueModel(value.key, value.asBoolean()))
  }

}
