/*
 * Suspendable callable that, when invoked, fires the whole held list of registration models as one
 * batch on the actions model's registerActions signal.
 */
package com.jetbrains.rdserver.actions

import com.jetbrains.rd.ide.model.ActionRegistrationModel
import com.jetbrains.rd.ide.model.AsyncActionsModel
import kotlinx.coroutines.CoroutineScope

internal class BackendActionsRegistrationHostSendActionRegistryClosure2(
  private val actionsModel: AsyncActionsModel,
  private val models: List<ActionRegistrationModel>
) : suspend (CoroutineScope) -> Unit {

  /**
   * The coroutine scope argument is not used.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    actionsModel.registerActions.fire(models)
  }
}
