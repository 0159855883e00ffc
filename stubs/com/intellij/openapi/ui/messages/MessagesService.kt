// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): modal message dialogs. The stand-in has no
// screen: it prints the dialog and answers with its first option.
package com.intellij.openapi.ui.messages

import com.intellij.openapi.project.Project
import javax.swing.Icon

interface MessagesService {
  fun showMessageDialog(project: Project?, message: String?, title: String?, options: Array<String>, icon: Icon?, doNotAskOption: Any?): Int

  companion object {
    private val instance = object : MessagesService {
      override fun showMessageDialog(project: Project?, message: String?, title: String?, options: Array<String>, icon: Icon?, doNotAskOption: Any?): Int {
        println("[dialog] $title: $message ${options.toList()}")
        return 0
      }
    }

    @JvmStatic
    fun getInstance(): MessagesService = instance
  }
}
