/*
 * Shares one platform Logger, created for the ConnectionDiagnostics class.
 */
package com.jetbrains.thinclient.logging

import com.intellij.openapi.diagnostic.Logger

object LoggerHolder {
  val logger: Logger = Logger.getInstance(ConnectionDiagnostics::class.java)
}
