/*
 * Shows a remote-dev error dialog using the failure's message; the callback passed to the dialog
 * terminates the link connection loop.
 */
package com.jetbrains.thinclient.link

import com.jetbrains.thinclient.connection.errors.ConnectionFailure
import com.jetbrains.thinclient.ui.ControllerConnectionNotifications

internal class HandleRemoteDevError(
  private val e: Throwable,
  private val loop: LinkConnectionLoop,
) {
  fun show() {
    // The first parameter keeps its default value.
    ControllerConnectionNotifications.showRemoteDevErrorDialog(
      message = remoteErrorMessage(e),
    ) {
      loop.terminate()
    }
  }

  private fun remoteErrorMessage(e: Throwable): String {
    // The error must be a ConnectionFailure; any other Throwable makes this cast throw.
    return (e as ConnectionFailure).errorMessage()
  }
}
