/*
 * Gives one application-wide ConnectionService through the platform service lookup, with a
 * connection configuration that lives as long as the service.
 */
package com.jetbrains.thinclient.connection

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.jetbrains.rd.platform.codeWithMe.client.connection.config.ConnectionConfig
import com.jetbrains.rd.platform.util.idea.LifetimedService

/**
 * Application-level service holding a [ConnectionConfig] bound to the service lifetime.
 */
@Service(Service.Level.APP)
class ConnectionService() : LifetimedService() {
  companion object {
    /**
     * JvmStatic lets Java callers write ConnectionService.getInstance() directly.
     */
    @JvmStatic
    fun getInstance(): ConnectionService = service<ConnectionService>()
  }

  /**
   * Built once per service instance; the two booleans are passed to ConnectionConfig as given.
   */
  val pins = ConnectionConfig(serviceLifetime, true, false)
}
