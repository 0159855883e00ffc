/*
 * Passes each shared-permission change notification to the permissions controller, which then
 * refreshes the permissions it tracks.
 */
package com.intellij.cwm.plugin.lobby

import com.jetbrains.rdserver.permissions.SharedPermissionManagerListener

class PermissionsListener internal constructor(private val permissionsController: PermissionsController) : SharedPermissionManagerListener {
  override fun permissionsChanged() {
    permissionsController.refreshPermissions()
  }

}
