/*
 * Keeps an observable list of forwarded ports and adds entries to it or removes them, gated by an
 * enabled flag and by event-dispatch-thread checks. Direct ports are built, checked against a copy
 * of the current list by ForwardedPortValidator, and appended at once. Reverse ports take the same
 * path, then suspend while the controlling client is asked over the protocol to confirm.
 * Validation failures come back as PortForwardingResult values rather than exceptions, and the
 * deprecated createPort turns them back into exceptions. Removal marks a port invalid before
 * dropping it from the list.
 */
package com.jetbrains.rdserver.portForwarding.internal

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.debug
import com.intellij.util.application
import com.intellij.util.concurrency.ThreadingAssertions
import com.intellij.util.concurrency.annotations.RequiresEdt
import com.jetbrains.codeWithMe.model.portForwardingModel
import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortAlreadyForwardedException
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortConfiguration
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortDirectionType
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortForwardingManager
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortForwardingResult
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortPresentation
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isExposedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isGlobalForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientReversedForwardedPort
import com.jetbrains.rd.platform.util.idea.LifetimedService
import com.jetbrains.rd.util.reactive.IViewableList
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.ViewableList
import com.jetbrains.rdserver.core.protocol
import com.jetbrains.rdserver.portForwarding.PortForwardingConfiguration
import com.jetbrains.rdserver.portForwarding.internal.configuration.PerClientTcpForwardingConfigurationImpl
import com.jetbrains.rdserver.portForwarding.internal.configuration.PerClientTcpReversedForwardingConfigurationImpl
import com.jetbrains.rdserver.unattendedHost.getControllerSessionOrNull

abstract class PortForwardingManagerImpl : LifetimedService(), PortForwardingManager {
  companion object {
    private val logger = Logger.getInstance(PortForwardingManagerImpl::class.java)

  }

  /**
   * Read by isPortForwardingEnabled; while it is false, both create methods fail through require
   * with IllegalArgumentException.
   */
  val portForwardingEnabled: Property<Boolean> = Property(false)
  /**
   * Only this class changes the list; forwardedPorts exposes it as a read-only IViewableList so
   * that observers can react to additions and removals.
   */
  private val mutableForwardedPortsList = ViewableList<ForwardedPortImpl>()
  internal val forwardedPorts: IViewableList<ForwardedPortImpl> get() = mutableForwardedPortsList




  @Deprecated("Please use tryCreatePort() method instead.")
  protected fun createPort(
    portNumber: Int,
    labels: Set<String>,
    configuration: PortConfiguration,
    presentation: PortPresentation
  ): ForwardedPort {
    // Success yields the new port; every other result becomes a thrown exception, so callers of
    // this method never see a result value.
    return when (val result = createDirectPort(portNumber, configuration, presentation, labels)) {
      is PortForwardingResult.Success -> result.port
      else -> {
        // Any result other than Success is treated as an Error from here on.
        result as PortForwardingResult.Error
        throw when (result) {
          is PortForwardingResult.PortAlreadyForwarded ->
            PortAlreadyForwardedException(result.message, when {
              // Reverse per-client configurations are searched among frontend ports and all others
              // among backend ports; single() throws if the lookup finds zero or several matches
              // instead of exactly one.
              isPerClientReversedForwardedPort(configuration) -> with(ForwardedPortsFilter) { forwardedPorts.filterFrontendForwardedPorts(portNumber) }.single()
              else -> with(ForwardedPortsFilter) { forwardedPorts.filterBackendForwardedPorts(portNumber) }.single()
            })
          else -> IllegalStateException(result.message.toString())
        }
      }
    }
  }


  protected fun createDirectPort(
    portNumber: Int,
    configuration: PortConfiguration,
    presentation: PortPresentation,
    labels: Set<String> = emptySet()
  ): PortForwardingResult {
    // Nothing suspends between validatePort and add, so the check and the insertion see the same
    // list.
    ThreadingAssertions.assertEventDispatchThread()
    assertPortForwardingEnabled()

    val port = ForwardedPortImpl.create(
      portNumber,
      labels,
      configuration,
      presentation
    )
    // The validator gets a snapshot copy; a non-null result is returned unchanged as the failure,
    // and the port is never added.
    ForwardedPortValidator.validatePort(forwardedPorts.toList(), port)?.let {
      return it
    }

    // The log line joins the port number, the configuration class name, the moniker and the labels
    // with no separators.
    logger.info("${portNumber}${port.configuration::class.java.simpleName}${configuration.getMoniker()}${labels}")
    mutableForwardedPortsList.add(port)
    logger.info("${portNumber}")

    return PortForwardingResult.Success(port)
  }


  protected suspend fun createReversePort(
    portNumber: Int,
    configuration: PortConfiguration,
    presentation: PortPresentation,
    labels: Set<String> = emptySet()
  ): PortForwardingResult {
    ThreadingAssertions.assertEventDispatchThread()
    assertPortForwardingEnabled()


    val port = ForwardedPortImpl.create(
      portNumber,
      labels,
      configuration,
      presentation
    )
    // Validation runs before confirmation, so the client is only asked about ports that would
    // otherwise be accepted.
    ForwardedPortValidator.validatePort(forwardedPorts.toList(), port)?.let {
      return it
    }

    // This call suspends until the client answers, and validation is not repeated afterwards; a
    // decline returns DeclinedByUsers and leaves the list unchanged.
    val confirmed = portNumber.isForwardingConfirmed()
    if (!confirmed) return PortForwardingResult.DeclinedByUsers(portNumber)

    mutableForwardedPortsList.add(port)
    logger.info("${portNumber}")

    return PortForwardingResult.Success(port)
  }

  override fun isPortForwardingEnabled(): Boolean {
    return portForwardingEnabled.value
  }

  @RequiresEdt
  override fun removePort(port: ForwardedPort): Boolean {
    logger.info("${port.targetPortNumber}")
    // Returns false for ports not in the list, for example ones already removed, without changing
    // any state.
    if (!mutableForwardedPortsList.contains(port)) {
      logger.debug {
        "${port.targetPortNumber}"
      }
      return false
    }
    (port as ForwardedPortImpl).setValid(false)
    return mutableForwardedPortsList.remove(port)

  }

  @RequiresEdt
  override fun getPorts(label: String): List<ForwardedPort> {
    // Labels must match exactly; the result is a new list, so later changes do not reach callers.
    return mutableForwardedPortsList.filter { it.labels.contains(label) }
  }

  @RequiresEdt
  override fun getPorts(): List<ForwardedPort> {
    // Returns a copy, so callers can iterate while ports are added or removed.
    return mutableForwardedPortsList.toList()
  }

  @Deprecated("Please use getPorts() method instead or consider using methods from one of the dedicated interfaces: [GlobalPortForwardingManager] or [PerClientPortForwardingManager].")
  @RequiresEdt
  override fun getPorts(hostPortNumber: Int): List<ForwardedPort> {
    // Only DIRECT ports whose target number matches are returned; reverse ports are never
    // included.
    return with(ForwardedPortsFilter) { forwardedPorts.filterForwardedPortsByTargetPortNumber(PortDirectionType.DIRECT, hostPortNumber) }
  }

  private fun assertPortForwardingEnabled() {
    require(isPortForwardingEnabled()) {
      ""
    }
  }

  /**
   * Used only for logging: TcpForwarding gives its type, UrlExposure its URL, and any other
   * configuration throws IllegalStateException.
   */
  private fun PortConfiguration.getMoniker(): String {
    return when (this) {
      is PortConfiguration.TcpForwarding -> this.type.toString()
      is PortConfiguration.UrlExposure -> this.exposedUrl
      else -> error("${this.javaClass}")
    }
  }

  /**
   * Checks the target number's range first, then applies rules by configuration kind and caller.
   * Global ports are checked only for non-per-client callers. Per-client TCP and reversed ports
   * also need their preferred number in range. Exposed ports need nothing more, and any other
   * combination throws.
   */
  private fun checkPort(port: ForwardedPort, isPerClient: Boolean) {
    check(port.targetPortNumber in PortForwardingConfiguration.validPortsRange) {
      "${port.targetPortNumber}"
    }

    val configuration = port.configuration
    return when {
      isGlobalForwardedPort(configuration) && !isPerClient -> {
        assertPortNotForwarded(port.targetPortNumber)
      }
      configuration is PerClientTcpForwardingConfigurationImpl && isPerClient -> {
        assertPortNumber(configuration.attributes.preferredPortNumber)
        assertPortNotForwarded(port.targetPortNumber)
      }
      configuration is PerClientTcpReversedForwardingConfigurationImpl && isPerClient -> {
        assertPortNumber(configuration.attributes.preferredPortNumber)
        assertPortNotForwarded(port.targetPortNumber)
      }
      isExposedPort(configuration) -> {}
      else -> error(configuration.javaClass.name)
    }
  }

  private fun assertPortNumber(portNumber: Int) {
    check(portNumber in PortForwardingConfiguration.validPortsRange) {
      "${portNumber}"
    }
  }

  /**
   * Same range check as assertPortNumber, but the failure message also includes the valid range.
   */
  private fun assertPortNumberInRange(portNumber: Int) {
    check(portNumber in PortForwardingConfiguration.validPortsRange) {
      "${PortForwardingConfiguration.validPortsRange}$portNumber"
    }
  }

  private fun assertPortNotForwarded(portNumber: Int) {
    // Only backend ports are searched; the first port already using this number goes into the
    // exception.
    val existing = with(ForwardedPortsFilter) { forwardedPorts.filterBackendForwardedPorts(portNumber) }.firstOrNull()
    if (existing != null) {
      throw PortAlreadyForwardedException(
        "${portNumber}",
        existing
      )
    }
  }

  /**
   * Needs a controller session and throws IllegalStateException when none exists. It then makes
   * the askReverseForwardingConfirmation call on the session's protocol and returns the boolean
   * answer.
   */
  private suspend fun Int.isForwardingConfirmed(): Boolean {
    val portNumber = this
    val unattendedHostClient = application.getControllerSessionOrNull()
    checkNotNull(unattendedHostClient) {
      "${portNumber}"

    }
    val portForwardingModel = unattendedHostClient.protocol.portForwardingModel
    val result = portForwardingModel.askReverseForwardingConfirmation.startSuspending(portNumber)
    logger.info("${portNumber}${result}")
    return result
  }
}
