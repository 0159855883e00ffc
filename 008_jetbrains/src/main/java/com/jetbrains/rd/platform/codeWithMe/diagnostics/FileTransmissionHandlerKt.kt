/*
 * Defines the package-internal logger categorized under the FileTransmissionHandler class.
 */
@file:JvmName("FileTransmissionHandlerKt")

package com.jetbrains.rd.platform.codeWithMe.diagnostics

import com.intellij.openapi.diagnostic.logger

internal val LOG = logger<FileTransmissionHandler>()
