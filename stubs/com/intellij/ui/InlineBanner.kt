// Stand-in for the IDE: InlineBanner, a message banner with actions and a close button.
package com.intellij.ui

import javax.swing.JPanel

open class InlineBanner(val text: String, val status: EditorNotificationPanel.Status) : JPanel() {
  val actions: MutableList<Pair<String, Runnable>> = mutableListOf()
  var closeAction: Runnable? = null
    private set
  var isCloseButtonShown: Boolean = true
    private set

  fun addAction(name: String, action: Runnable): InlineBanner = apply { actions += name to action }

  fun setCloseAction(action: Runnable): InlineBanner = apply { closeAction = action }

  fun showCloseButton(show: Boolean): InlineBanner = apply { isCloseButtonShown = show }
}
