/*
 * Holds one application-wide Signal<Unit>; any caller reaches it through instance, which looks the
 * service up from the platform.
 */
package com.jetbrains.thinclient.connection

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.jetbrains.rd.util.reactive.Signal

@Service(Service.Level.APP)
class ConnectionSignalService {
  val signal = Signal<Unit>()

  companion object {
    val instance: ConnectionSignalService
      get() = service()
  }
}
