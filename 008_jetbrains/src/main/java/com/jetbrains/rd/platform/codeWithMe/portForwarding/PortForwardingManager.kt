package com.jetbrains.rd.platform.codeWithMe.portForwarding

/** The ports forwarded between the host and its clients. */
interface PortForwardingManager {
  fun isPortForwardingEnabled(): Boolean
  fun removePort(port: ForwardedPort): Boolean
  fun getPorts(label: String): List<ForwardedPort>
  fun getPorts(): List<ForwardedPort>
  fun getPorts(hostPortNumber: Int): List<ForwardedPort>
}

/** The outcome of forwarding a port: the port, or why it was not forwarded. */
sealed class PortForwardingResult {
  class Success(val port: ForwardedPort) : PortForwardingResult()

  sealed class Error(val portNumber: Int) : PortForwardingResult() {
    val message: String get() = "${javaClass.simpleName}: $portNumber"
  }

  class PortAlreadyForwarded(portNumber: Int) : Error(portNumber)
  class CyclicForwardingError(portNumber: Int) : Error(portNumber)
  class DeclinedByUsers(portNumber: Int) : Error(portNumber)
  class PortOutOfValidRange(portNumber: Int, val validRange: IntRange) : Error(portNumber)
}

/** Thrown where a port that is already forwarded, [existingPort], is forwarded again. */
class PortAlreadyForwardedException(message: String?, val existingPort: ForwardedPort) : RuntimeException(message)

/** A host port that a client is offered to forward. */
interface Suggestion {
  fun getSuggestedHostPort(): Int
}

/** The data keys of port forwarding actions. */
object PortForwardingDataKeys {
  @JvmField val SUGGESTION: com.intellij.openapi.actionSystem.DataKey<Suggestion> = com.intellij.openapi.actionSystem.DataKey.create("PortForwardingSuggestion")
}
