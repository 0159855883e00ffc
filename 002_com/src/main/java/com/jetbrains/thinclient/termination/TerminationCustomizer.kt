/*
 * Contract for suspending providers of an optional termination action.
 */
package com.jetbrains.thinclient.termination

interface TerminationCustomizer {

  companion object {
    val registry = TerminationCustomizerRegistry
  }

  suspend fun getTerminationActionSuspending(): TerminationAction?
}
