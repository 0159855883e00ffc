/*
 * Adapts pane.update into a suspend function that takes a CoroutineScope, so it can serve as a
 * coroutine body. The scope is unused, and the user manager and lifetime are fixed at
 * construction.
 */
package com.intellij.cwm.plugin.common.control.oldUi

import com.intellij.cwm.plugin.common.users.UserManager
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.CoroutineScope

internal class CWMCirclesPaneShowClosure2x1x1(
  private val pane: CWMCirclesPane,
  private val userManager: UserManager,
  private val lifetime: Lifetime
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    pane.update(userManager, lifetime)
  }
}
