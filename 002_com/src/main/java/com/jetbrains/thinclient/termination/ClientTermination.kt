package com.jetbrains.thinclient.termination

/** The end of the thin client's session. */
object ClientTermination {
  /** Why the session ends: what to tell the user, and what to do once it has ended. */
  interface Reason {
    fun getMessage(): String
    suspend fun runAfterTermination()
  }
}
