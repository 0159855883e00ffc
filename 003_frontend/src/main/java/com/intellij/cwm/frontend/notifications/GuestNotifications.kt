package com.intellij.cwm.frontend.notifications

import com.intellij.openapi.ui.Messages

/**
 * The dialogs the guest sees when its connection ends. Their titles and texts were in the emptied string tables, so
 * each shows the message it is given (if any); [onClose] runs once the dialog is closed.
 */
object GuestNotifications {
  private fun show(message: String?, onClose: (() -> Unit)?) {
    Messages.showErrorDialog(message.orEmpty(), "")
    onClose?.invoke()
  }

  fun showGuestLimitReachedDialog(onClose: (() -> Unit)? = null) = show(null, onClose)
  fun showNoRetriesLeftDialog(onClose: (() -> Unit)? = null) = show(null, onClose)
  fun showCwmConnectionDeclinedDialog(message: String?, onClose: (() -> Unit)? = null) = show(message, onClose)
  fun showFreeSessionEndedDialog(onClose: (() -> Unit)? = null) = show(null, onClose)
  fun showKickedByHostDialog(onClose: (() -> Unit)? = null) = show(null, onClose)
  fun showSessionNotFoundDialog(message: String, onClose: (() -> Unit)? = null) = show(message, onClose)
  fun showSessionEndedByHostDialog(message: String?, onClose: (() -> Unit)? = null) = show(message, onClose)
  fun showCwmHostExitingDialog(message: String?, onClose: (() -> Unit)? = null) = show(message, onClose)
  fun showCwmErrorDialog(message: String, onClose: (() -> Unit)? = null) = show(message, onClose)
}
