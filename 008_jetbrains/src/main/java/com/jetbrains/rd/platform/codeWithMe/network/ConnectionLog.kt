package com.jetbrains.rd.platform.codeWithMe.network

import com.intellij.openapi.diagnostic.Logger
import com.jetbrains.rd.platform.codeWithMe.property.CancelledValue
import com.jetbrains.rd.platform.codeWithMe.property.Guard

/** The socket connection's name for the connected state. */
typealias ConnectedState = CancelledValue

internal val logger: Logger = Logger.getInstance(Connection::class.java)

internal fun logStateChange(prev: Guard?, cur: Guard): String = "$prev -> $cur"
