/*
 * Defines the package-internal logger whose category is the CollectZippedLogsWithRemoteActionBase
 * class.
 */
@file:JvmName("CollectZippedLogsWithRemoteActionBaseKt")

package com.jetbrains.rd.platform.codeWithMe.diagnostics

import com.intellij.openapi.diagnostic.logger

internal val logger = logger<CollectZippedLogsWithRemoteActionBase>()
