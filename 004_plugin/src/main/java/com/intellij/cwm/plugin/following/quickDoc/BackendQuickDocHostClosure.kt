/*
 * Binds a backend quick-doc host to its model when this suspend function is invoked.
 */
package com.intellij.cwm.plugin.following.quickDoc

import kotlinx.coroutines.CoroutineScope

internal class BackendQuickDocHostClosure(private val host: BackendQuickDocHost) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    host.bindWithModel()
  }
}
