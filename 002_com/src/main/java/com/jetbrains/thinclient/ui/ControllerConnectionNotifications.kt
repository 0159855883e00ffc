package com.jetbrains.thinclient.ui

import com.intellij.openapi.ui.Messages

/**
 * The dialogs the controller's link connection shows when it stops. Their titles and texts were in no file of the
 * tree, so each shows the message it is given (if any); [onClose] runs once the dialog is closed.
 */
object ControllerConnectionNotifications {
  fun showOtherControllerConnectedDialog(onClose: () -> Unit) {
    Messages.showErrorDialog("", "")
    onClose()
  }

  fun showRemoteDevErrorDialog(title: String = "", message: String, onClose: () -> Unit) {
    Messages.showErrorDialog(message, title)
    onClose()
  }
}
