package com.jetbrains.rdserver.actions

import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.extensions.ExtensionPointName
import com.jetbrains.rd.ide.model.ActionTimestampSetModel

/**
 * Interface which is used to create action timestamp sets
 */
interface BackendActionTimestampProvider {
  companion object {
    val EP: ExtensionPointName<BackendActionTimestampProvider> =
      ExtensionPointName("com.intellij.rdserver.backendActionTimestampProvider")
  }

  /**
   * [createSet] is used to create a set from the given data context
   */
  fun createSet(dataContext: DataContext): ActionTimestampSet

  /**
   * [createSet] is used to create a set from its model
   */
  fun createSet(setModel: ActionTimestampSetModel): ActionTimestampSet
}
