/*
 * Holds file-private logging helpers; the logger is looked up on every access.
 */
package com.intellij.cwm.plugin.lobby

import com.intellij.openapi.diagnostic.Logger

private const val DEFAULT_COUNT = 100

private val log: Logger
  get() = Logger.getInstance(LobbyConnection::class.java)
