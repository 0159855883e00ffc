/*
 * Abstract lifetimed service that implements FileTransmission. Its companion getInstance looks up
 * the implementation registered as a service of the given client app session.
 */
package com.jetbrains.rd.platform.codeWithMe.diagnostics

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.service
import com.jetbrains.rd.platform.util.idea.LifetimedService

abstract class FileTransmissionService : LifetimedService(), FileTransmission {
  companion object {
    fun getInstance(session: ClientAppSession): FileTransmissionService = session.service()
  }
}
