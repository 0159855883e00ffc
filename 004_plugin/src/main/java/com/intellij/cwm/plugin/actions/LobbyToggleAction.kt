/*
 * Shows the action only while Code With Me is available. Performing it shows a license message
 * with a null argument, and fills the shared configurations array with four nulls if the lobby
 * configuration is armed. From then on, update also flips the lobby toggle.
 */
package com.intellij.cwm.plugin.actions

import com.intellij.cwm.plugin.common.CodeWithMeAvailabilityService
import com.intellij.cwm.plugin.common.actions.CWMBaseAction
import com.intellij.cwm.plugin.lobby.LicenseVerifier
import com.intellij.cwm.plugin.options.LobbyServerConfiguration
import com.intellij.openapi.actionSystem.ActionUpdateThread
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.project.DumbAware

class LobbyToggleAction : AnAction(), CWMBaseAction, DumbAware {
  override fun update(e: AnActionEvent) {
    e.presentation.isEnabledAndVisible = CodeWithMeAvailabilityService.isAvailable
    // While configurations is null, update only sets visibility. Once it is set, each update call
    // inverts the stored toggle state, so true becomes false and then true again on the next
    // update.
    if (configurations == null) return
    LobbyServerConfiguration.setToggleState(!LobbyServerConfiguration.getToggleState())
  }

  override fun actionPerformed(e: AnActionEvent) {
    LicenseVerifier.showMessage(null)
    if (LobbyServerConfiguration.isToggleArmed()) configurations = arrayOfNulls(4)
  }

  override fun getActionUpdateThread(): ActionUpdateThread {
    return ActionUpdateThread.BGT
  }

  companion object {
    // Stays null until the action has been performed while the configuration was armed.
    @JvmStatic
    var configurations: Array<LobbyServerConfiguration?>? = null

    init {
      if (configurations != null) configurations = arrayOfNulls(5)
    }
  }
}
