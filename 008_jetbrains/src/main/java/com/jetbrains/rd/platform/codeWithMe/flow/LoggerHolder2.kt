@file:JvmName("LoggerHolder2")

package com.jetbrains.rd.platform.codeWithMe.flow

import com.intellij.openapi.diagnostic.Logger

/**
 * Logger providing access to CodeWithMe logging.
 */
private val logger = Logger.getInstance(CodeWithMeLogCategory::class.java)

fun getLogger(): Logger = logger
