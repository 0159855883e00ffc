/*
 * Selects subsets of forwarded ports, by direction and optionally by one port number, through
 * extension functions on List<ForwardedPort> grouped in a singleton. A port counts as direct when
 * its configuration is global or per-client direct, and as reversed only when it is per-client
 * reversed. Each filter applies one of these two tests and then may compare the target or
 * counterpart number. The public methods dispatch on PortDirectionType to private matchers, and
 * the backend and frontend helpers join one direct match and one reversed match.
 */
package com.jetbrains.rdserver.portForwarding.internal

import com.intellij.openapi.diagnostic.Logger
import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortDirectionType
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isGlobalForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientDirectForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientReversedForwardedPort

object ForwardedPortsFilter {
  private val logger = Logger.getInstance(ForwardedPortsFilter::class.java)

  /**
   * The when is used as an expression over the enum, so adding a PortDirectionType value stops
   * this from compiling until a branch is added.
   */
  fun List<ForwardedPort>.filterPortsByDirection(direction: PortDirectionType): List<ForwardedPort> {
    return when (direction) {
      PortDirectionType.DIRECT -> filterDirectForwardedPorts()
      PortDirectionType.REVERSED -> filterReverseForwardedPorts()
    }
  }

  /**
   * Global ports are grouped with direct ones here, so they appear in DIRECT results and never in
   * REVERSED results.
   */
  fun List<ForwardedPort>.filterDirectForwardedPorts(): List<ForwardedPort> {
    return filterTo(ArrayList<ForwardedPort>()) {
      isGlobalForwardedPort(it.configuration) || isPerClientDirectForwardedPort(it.configuration)
    }
  }

  fun List<ForwardedPort>.filterReverseForwardedPorts(): List<ForwardedPort> {
    return filterTo(ArrayList<ForwardedPort>()) {
      isPerClientReversedForwardedPort(it.configuration)
    }
  }

  /**
   * Same dispatch as filterPortsByDirection, except that the chosen matcher also requires
   * targetPortNumber to equal the argument.
   */
  fun List<ForwardedPort>.filterForwardedPortsByTargetPortNumber(portDirectionType: PortDirectionType, targetPortNumber: Int): List<ForwardedPort> {
    return when (portDirectionType) {
      PortDirectionType.DIRECT -> filterDirectPortsByTargetPortNumber(targetPortNumber)
      PortDirectionType.REVERSED -> filterReversePortsByTargetPortNumber(targetPortNumber)
    }
  }

  fun List<ForwardedPort>.filterForwardedPortsByCounterpartPortNumber(portDirectionType: PortDirectionType, counterpartPortNumber: Int): List<ForwardedPort> {
    return when (portDirectionType) {
      PortDirectionType.DIRECT -> filterDirectPortsByCounterpartPortNumber(counterpartPortNumber)
      PortDirectionType.REVERSED -> filterReversePortsByCounterpartPortNumber(counterpartPortNumber)
    }
  }

  /**
   * The result lists the direct matches first and the reversed matches after them, each in
   * receiver order.
   */
  fun List<ForwardedPort>.filterBackendForwardedPorts(portNumber: Int): List<ForwardedPort> {
    // direct ports targeting this port number + reverse ports whose counterpart is this port number
    return filterDirectPortsByTargetPortNumber(portNumber) + filterReversePortsByCounterpartPortNumber(portNumber)
  }

  /**
   * Mirror of filterBackendForwardedPorts with target and counterpart swapped: for 8080, a direct
   * port with counterpart 8080 and a reversed port with target 8080 are both returned.
   */
  fun List<ForwardedPort>.filterFrontendForwardedPorts(portNumber: Int): List<ForwardedPort> {
    // direct ports whose counterpart is this port number + reverse ports targeting this port number
    return filterDirectPortsByCounterpartPortNumber(portNumber) + filterReversePortsByTargetPortNumber(portNumber)
  }

  /**
   * The parentheses are needed because && binds tighter than ||; without them a global port would
   * pass whatever its target number.
   */
  private fun List<ForwardedPort>.filterDirectPortsByTargetPortNumber(targetPortNumber: Int): List<ForwardedPort> {
    return filterTo(ArrayList<ForwardedPort>()) { port ->
      (isGlobalForwardedPort(port.configuration) || isPerClientDirectForwardedPort(port.configuration)) &&
      port.targetPortNumber == targetPortNumber
    }
  }

  private fun List<ForwardedPort>.filterDirectPortsByCounterpartPortNumber(counterpartPortNumber: Int): List<ForwardedPort> {
    return filterTo(ArrayList<ForwardedPort>()) { port ->
      (isGlobalForwardedPort(port.configuration) || isPerClientDirectForwardedPort(port.configuration)) &&
      port.counterpartPortNumber == counterpartPortNumber
    }
  }

  private fun List<ForwardedPort>.filterReversePortsByTargetPortNumber(targetPortNumber: Int): List<ForwardedPort> {
    return filterTo(ArrayList<ForwardedPort>()) { port ->
      isPerClientReversedForwardedPort(port.configuration) && port.targetPortNumber == targetPortNumber
    }
  }

  private fun List<ForwardedPort>.filterReversePortsByCounterpartPortNumber(counterpartPortNumber: Int): List<ForwardedPort> {
    return filterTo(ArrayList<ForwardedPort>()) { port ->
      isPerClientReversedForwardedPort(port.configuration) && port.counterpartPortNumber == counterpartPortNumber
    }
  }
}
