package com.jetbrains.rdserver.unattendedHost.portForwarding.ui.data

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeGrid
import com.jetbrains.ide.model.uiautomation.BeTextBox
import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IProperty

/**
 * A row of the port table. The target port is the one forwarded: the host's (remote) port of a direct port, the client's
 * (local) port of a reversed one. The counterpart is where the server socket listens on the other side.
 */
internal class ForwardedPortRowUiData(
  lifetime: Lifetime,
  forwardedPort: ForwardedPort?,
  private val reversed: Boolean,
) : ForwardedPortUiData(lifetime, forwardedPort) {
  override val name: String get() = nameProperty.value
  override val targetPortPrefix: String = ""
  override val targetPortValueProperty: IProperty<String> = if (reversed) localPortValueProperty else remotePortValueProperty
  override val counterpartPortPrefix: String = ""
  override val counterpartPortValueProperty: IProperty<String> = if (reversed) remotePortValueProperty else localPortValueProperty
  override val isReadOnly: Boolean get() = isReadOnlyProperty.value

  override fun getTargetPortControl(localPortUrl: BeGrid, remotePortTextBox: BeTextBox): BeControl =
    if (reversed) localPortUrl else remotePortTextBox

  override fun getCounterpartPortControl(localPortUrl: BeGrid, remotePortTextBox: BeTextBox): BeControl =
    if (reversed) remotePortTextBox else localPortUrl

  override val portToForwardOrNull: Int? get() = getValidPortNumberOrNull(targetPortValueProperty.value)

  override val preferedServerSocketPortNumberOrNull: Int? get() = getValidPortNumberOrNull(counterpartPortValueProperty.value)

  override fun onReset(forwardedPort: ForwardedPort) {
    forwardedPort.counterpartPortNumber?.let { counterpartPortValueProperty.set(it.toString()) }
  }
}
