/*
 * Declares a file-private logger tagged with the SessionStarter class.
 */
package com.jetbrains.thinclient.connection

import com.intellij.openapi.diagnostic.Logger

private val logger = Logger.getInstance(SessionStarter::class.java)
