package com.jetbrains.thinclient.connection

import kotlinx.coroutines.CoroutineScope

// Runs the wrapped block with the scope it is invoked on.
internal class CoroutineBlock(
  private val block: suspend CoroutineScope.() -> Unit
) {
  suspend fun invoke(scope: CoroutineScope) {
    try {
      block(scope)
    } catch (e: IllegalStateException) {
      throw asIllegalState(e)
    }
  }

  private fun asIllegalState(e: IllegalStateException): IllegalStateException {
    return e
  }
}
