package com.jetbrains.rdserver.unattendedHost.portForwarding.ui

import com.jetbrains.rd.platform.codeWithMe.portForwarding.isExposedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientReversedForwardedPort
import com.jetbrains.rd.util.reactive.ViewableList
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.data.ForwardedPortUiData

/** The rows of the Control Center's port tab, one list per kind of port. */
internal class PortForwardingTabState {
  /** True while the tab saves the user's edits, so that the ports it forwards meanwhile add no rows of their own. */
  var isSaving: Boolean = false
  val directForwardPorts: ViewableList<ForwardedPortUiData> = ViewableList()
  val reverseForwardPorts: ViewableList<ForwardedPortUiData> = ViewableList()
  val exposedPorts: ViewableList<ForwardedPortUiData> = ViewableList()

  fun addForwardedPort(portUiData: ForwardedPortUiData) {
    rowsOf(portUiData).add(portUiData)
  }

  fun removeForwardedPort(portUiData: ForwardedPortUiData) {
    rowsOf(portUiData).remove(portUiData)
  }

  private fun rowsOf(portUiData: ForwardedPortUiData): ViewableList<ForwardedPortUiData> {
    val configuration = portUiData.forwardedPortProperty.value?.configuration ?: return directForwardPorts
    return when {
      isPerClientReversedForwardedPort(configuration) -> reverseForwardPorts
      isExposedPort(configuration) -> exposedPorts
      else -> directForwardPorts
    }
  }
}
