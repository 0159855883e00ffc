/*
 * Holds the package-internal logger, registered under the GetLogsModelListener class.
 */
package com.jetbrains.thinclient.diagnostics

import com.intellij.openapi.diagnostic.Logger

internal val logger = Logger.getInstance(GetLogsModelListener::class.java)
