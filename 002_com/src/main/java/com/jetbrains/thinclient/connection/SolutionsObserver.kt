/*
 * Launches a handler coroutine for each solution entry in the session model, bound to that entry's
 * lifetime, then suspends until cancelled.
 */
package com.jetbrains.thinclient.connection

import com.intellij.platform.util.coroutines.childScope
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

private class SolutionsObserver(private val session: ConnectionSession2) {
  suspend operator fun invoke(scope: CoroutineScope, lifetime: Lifetime) {
    // A supervisor scope, so one failing handler does not cancel the other handlers.
    val solutionsScope = scope.childScope(supervisor = true)
    session.model.solutions.view(lifetime) { solutionLifetime, map ->
      launchViewer(solutionsScope, solutionLifetime, map)
    }
    awaitCancellation()
  }

  private fun launchViewer(scope: CoroutineScope, lifetime: Lifetime, map: Map.Entry<*, *>) {
    // UNDISPATCHED starts each handler at once, inside the view callback, until it first suspends.
    scope.launch(start = CoroutineStart.UNDISPATCHED) {
      SolutionHandler(lifetime, session, map).run()
    }
  }
}
