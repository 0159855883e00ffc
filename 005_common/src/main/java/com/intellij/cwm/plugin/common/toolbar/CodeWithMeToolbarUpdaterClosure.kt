/*
 * Ties session and telephony state to toolbar refreshes. When invoked as a suspending function, it
 * awaits the UserManager and TelephonyManager services, then subscribes to five of their
 * properties so that each change calls updateAllToolbars. The subscriptions stay active for the
 * updater's serviceLifetime.
 */
package com.intellij.cwm.plugin.common.toolbar

import com.intellij.cwm.plugin.common.telephony.TelephonyManager
import com.intellij.cwm.plugin.common.users.UserManager
import com.intellij.openapi.application.EDT
import com.intellij.openapi.components.serviceAsync
import com.intellij.openapi.project.Project
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CodeWithMeToolbarUpdaterClosure(
  private val project: Project,
  private val updater: CodeWithMeToolbarUpdater,
  private val coroutineScope: CoroutineScope
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Both services are obtained by suspending before the switch to the EDT, so the EDT block only
    // registers handlers.
    val userManager = project.serviceAsync<UserManager>()
    val telephonyManager = project.serviceAsync<TelephonyManager>()

    // Subscriptions are registered on the EDT; any change in the session state refreshes the toolbars
    withContext(Dispatchers.EDT) {
      // Each handler passes the constructor's coroutineScope to updateAllToolbars, not the scope
      // given to invoke.
      userManager.users.advise(updater.serviceLifetime) { updateAllToolbars(coroutineScope) }
      userManager.lead.advise(updater.serviceLifetime) { updateAllToolbars(coroutineScope) }
      userManager.followers.advise(updater.serviceLifetime) { updateAllToolbars(coroutineScope) }
      userManager.sessionEnabled.advise(updater.serviceLifetime) { updateAllToolbars(coroutineScope) }

      telephonyManager.userCount.advise(updater.serviceLifetime) { updateAllToolbars(coroutineScope) }
    }
  }
}
