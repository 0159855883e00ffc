// Stand-in for the IDE: MessageDialogBuilder, a message dialog with chosen buttons; it answers through MessagesService.
package com.intellij.openapi.ui

import com.intellij.openapi.project.Project
import com.intellij.openapi.ui.messages.MessagesService
import java.awt.Component

abstract class MessageDialogBuilder {
  class YesNo(private val title: String?, private val message: String?) {
    private var yesText: String = "Yes"
    private var noText: String = "No"

    fun yesText(text: String): YesNo = apply { yesText = text }

    fun noText(text: String): YesNo = apply { noText = text }

    /** True when the user answers yes. */
    fun ask(parentComponent: Component?): Boolean =
      MessagesService.getInstance().showMessageDialog(null, message, title, arrayOf(yesText, noText), null, null) == 0
  }

  class Message(private val title: String?, private val message: String?) {
    private var buttons: Array<String> = emptyArray()
    private var defaultButton: String? = null

    fun buttons(vararg buttons: String): Message = apply { this.buttons = arrayOf(*buttons) }

    fun defaultButton(button: String): Message = apply { defaultButton = button }

    fun show(project: Project?, parentComponent: Component?): String? =
      buttons.getOrNull(MessagesService.getInstance().showMessageDialog(project, message, title, buttons, null, null))
  }

  companion object {
    @JvmStatic fun yesNo(title: String, message: String): YesNo = YesNo(title, message)
  }
}
