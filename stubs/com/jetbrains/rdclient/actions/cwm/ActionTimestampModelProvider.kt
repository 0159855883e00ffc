// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the providers that tell, for an action the
// frontend forwards to the backend, which element it was invoked on.
package com.jetbrains.rdclient.actions.cwm

import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.extensions.ExtensionPointName
import com.jetbrains.rd.ide.model.ActionTimestampModel

interface ActionTimestampModelProvider {
  fun createTimestampModel(actionId: String, dataContext: DataContext): ActionTimestampModel?

  companion object {
    @JvmField val EP_NAME: ExtensionPointName<ActionTimestampModelProvider> = ExtensionPointName("com.intellij.rdclient.actionTimestampModelProvider")

    /** The IDE's part when it forwards an action: the first model a provider gives. */
    fun createTimestampModel(actionId: String, dataContext: DataContext): ActionTimestampModel? =
      EP_NAME.extensionList.firstNotNullOfOrNull { it.createTimestampModel(actionId, dataContext) }
  }
}
