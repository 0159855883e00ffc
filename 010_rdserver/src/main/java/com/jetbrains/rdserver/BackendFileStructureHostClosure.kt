/*
 * Suspend callable that binds the host to its model, ignoring the scope.
 */
package com.jetbrains.rdserver

import kotlinx.coroutines.CoroutineScope

internal class BackendFileStructureHostClosure(private val host: BackendFileStructureHost) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    host.bindWithModel()
  }
}
