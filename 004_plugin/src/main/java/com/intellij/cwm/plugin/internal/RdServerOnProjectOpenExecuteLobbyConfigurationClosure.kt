/*
 * Suspending predicate over a lobby server configuration that returns false while it is still
 * Loading and true for any other state.
 */
package com.intellij.cwm.plugin.internal

import com.intellij.cwm.plugin.options.LobbyServerConfiguration

// Accepts a lobby configuration once it has finished loading.
internal class RdServerOnProjectOpenExecuteLobbyConfigurationClosure : suspend (LobbyServerConfiguration) -> Boolean {
  override suspend fun invoke(configuration: LobbyServerConfiguration): Boolean {
    try {
      return configuration !is LobbyServerConfiguration.Loading
    }
    catch (e: IllegalStateException) {
      // The helper throws the same exception unchanged, so callers receive it exactly as if it had
      // not been caught.
      rethrowIllegalState(e)
    }
  }

  companion object {
    @Throws(IllegalStateException::class)
    private fun rethrowIllegalState(e: IllegalStateException): Nothing = throw e
  }
}
