package com.jetbrains.thinclient.comms

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** The window that shows the guest's connection to the host while it is being made. */
interface ConnectionProgressWindow {
  fun notifyConnectionEstablished()

  fun show()

  /** Whether the user cancelled the connection in the window. */
  val isCancelled: StateFlow<Boolean>
}

/** Creates the progress window of a connection; none in unattended mode. */
interface ConnectionProgressWindowProvider {
  fun createConnectionProgressWindow(isUnattendedMode: Boolean, cs: CoroutineScope): ConnectionProgressWindow?
}
