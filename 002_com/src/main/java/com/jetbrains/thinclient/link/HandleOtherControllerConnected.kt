/*
 * Shows the dialog about another controller connecting; the callback passed to it terminates the
 * given link connection loop.
 */
package com.jetbrains.thinclient.link

import com.jetbrains.thinclient.ui.ControllerConnectionNotifications

internal class HandleOtherControllerConnected(
  private val loop: LinkConnectionLoop,
) {
  fun show() {
    ControllerConnectionNotifications.showOtherControllerConnectedDialog {
      loop.terminate()
    }
  }
}
