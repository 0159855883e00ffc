package com.jetbrains.rdserver.actions

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.extensions.ExtensionPointName

/**
 * Interface which is used to validate the requested timestamp set ([ActionTimestampSet])
 * against the actual one
 */
interface BackendActionTimestampValidator {
  companion object {
    val EP: ExtensionPointName<BackendActionTimestampValidator> =
      ExtensionPointName("com.intellij.rdserver.backendActionTimestampValidator")
  }

  fun validate(
    session: ClientAppSession,
    actionId: String,
    requestSet: ActionTimestampSet,
    actualSet: ActionTimestampSet
  ): TimestampUpgradeResult?
}
