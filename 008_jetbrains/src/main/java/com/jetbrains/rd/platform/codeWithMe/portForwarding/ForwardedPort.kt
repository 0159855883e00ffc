package com.jetbrains.rd.platform.codeWithMe.portForwarding

import javax.swing.Icon

/** A port forwarded between the host and a client: [targetPortNumber] is reached through [counterpartPortNumber]. */
interface ForwardedPort {
  val targetPortNumber: Int
  val counterpartPortNumber: Int?
  /** Names the parts of the IDE that forwarded the port; a port the user forwards has none. */
  val labels: Set<String>
  val configuration: PortConfiguration
  val presentation: PortPresentation
}

/** How a forwarded port is shown. */
class PortPresentation(var name: String? = null, var description: String? = null, var icon: Icon? = null, var tooltip: String? = null)
