/*
 * Declares a shared top-level logger named after ClientSessionController, which Java sees as
 * ClientLogging.
 */
@file:JvmName("ClientLogging")

package com.jetbrains.rd.platform.codeWithMe.property.client

import com.intellij.openapi.diagnostic.Logger

val logger: Logger = Logger.getInstance(ClientSessionController::class.java)
