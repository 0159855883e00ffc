package com.jetbrains.rd.platform.codeWithMe.transport.core

import com.jetbrains.rd.platform.codeWithMe.transport.model.result.TransportResult

/** A transport being opened; [await] suspends until it is open (or has failed) and gives the outcome. */
interface TransportHandle {
  suspend fun await(): TransportResult
}
