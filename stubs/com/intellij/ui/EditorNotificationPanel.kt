// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a notification bar above an editor or tool
// window, with a text and a close action.
package com.intellij.ui

import java.awt.BorderLayout
import java.awt.Color
import javax.swing.JLabel
import javax.swing.JPanel

open class EditorNotificationPanel(background: Color) : JPanel(BorderLayout()) {
  private val label = JLabel()
  var closeAction: Runnable? = null
    private set

  init {
    this.background = background
    add(label, BorderLayout.CENTER)
  }

  var text: String
    get() = label.text
    set(value) { label.text = value }

  fun setCloseAction(action: Runnable) {
    closeAction = action
  }

  /** The statuses of a banner (its colour). */
  enum class Status { Info, Success, Warning, Error, Promo }
}
