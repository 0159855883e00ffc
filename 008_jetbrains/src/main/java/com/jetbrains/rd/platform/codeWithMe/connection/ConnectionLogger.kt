/*
 * Exposes one package-level logger, named after ConnectionPool, under the JVM class name
 * ConnectionLogger.
 */
@file:JvmName("ConnectionLogger")

package com.jetbrains.rd.platform.codeWithMe.connection

import com.intellij.openapi.diagnostic.Logger

val logger: Logger = Logger.getInstance(ConnectionPool::class.java)
