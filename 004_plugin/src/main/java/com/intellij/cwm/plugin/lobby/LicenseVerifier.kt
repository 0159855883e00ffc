package com.intellij.cwm.plugin.lobby

import com.intellij.cwm.plugin.CodeWithMeBackendBundle
import com.intellij.openapi.project.Project
import com.intellij.openapi.ui.messages.MessagesService

/** Tells the user about the licence that the lobby (sharing a project) needs. */
object LicenseVerifier {
  /** Shows the licence message, over the project's frame, or the IDE's when [project] is null. */
  fun showMessage(project: Project?) {
    MessagesService.getInstance().showMessageDialog(project, CodeWithMeBackendBundle.message("lobby.license.message"),
                                                    CodeWithMeBackendBundle.message("lobby.license.title"),
                                                    arrayOf(CodeWithMeBackendBundle.message("lobby.license.ok")), null, null)
  }
}
