/*
 * Declares an empty internal settings controller class and a logger for it.
 */
package com.jetbrains.rdserver.settings

import com.intellij.openapi.diagnostic.Logger

private val logger = Logger.getInstance(BackendSettingsController::class.java)
internal class BackendSettingsController
