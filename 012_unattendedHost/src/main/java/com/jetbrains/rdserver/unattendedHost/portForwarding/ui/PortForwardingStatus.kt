package com.jetbrains.rdserver.unattendedHost.portForwarding.ui

import com.intellij.icons.AllIcons
import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rdserver.SplitBackendBundle
import javax.swing.Icon

/** Whether a row's port is forwarded, failed to be, or still waits for its socket. */
sealed class PortForwardingStatus {
  object Success : PortForwardingStatus()
  class Error(val reason: String?) : PortForwardingStatus()
  object Pending : PortForwardingStatus() {
    fun getDefaultIcon(): Icon = AllIcons.General.Warning
    fun getMessage(forwardedPort: ForwardedPort?): String =
      SplitBackendBundle.message("", forwardedPort?.targetPortNumber ?: "")
  }
}

/** A row's status and the icon its status cell shows. */
class PortForwardingStatusProperty {
  val status: IProperty<PortForwardingStatus> = Property(PortForwardingStatus.Pending)
  val icon: IProperty<Icon?> = Property(null)
}
