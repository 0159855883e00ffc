/*
 * Listens for property changes and, on each event, re-converts one action with fixed options and
 * fires the result on the actions model.
 */
package com.jetbrains.rdserver.actions

import com.intellij.openapi.actionSystem.AnAction
import com.jetbrains.rd.ide.model.AsyncActionsModel
import java.beans.PropertyChangeEvent
import java.beans.PropertyChangeListener

class BackendActionsRegistrationHostSendActionRegistryModelsChangeListenerClosure1x1x1x1 internal constructor(
  private val host: BackendActionsRegistrationHost,
  private val action: AnAction,
  private val options: BackendActionConverter.Options,
  private val actionsModel: AsyncActionsModel
) : PropertyChangeListener {

  override fun propertyChange(evt: PropertyChangeEvent) {
    // A null model sends nothing; otherwise a one-element list is fired.
    host.converter.createModel(action, options)?.let { model ->
      actionsModel.registerActions.fire(arrayListOf(model))
    }
  }
}
