package com.jetbrains.thinclient.termination

/**
 * Represents an action to be executed after the connection termination.
 */
interface TerminationAction {
  val message: String

  suspend fun runAfterTermination()
}
