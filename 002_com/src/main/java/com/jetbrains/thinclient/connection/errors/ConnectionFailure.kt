package com.jetbrains.thinclient.connection.errors

/** A connection attempt that failed with a message for the user. */
open class ConnectionFailure(val presentableMessage: String) : Exception(presentableMessage) {
  fun errorMessage(): String = presentableMessage
}
