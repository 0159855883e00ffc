package com.jetbrains.rd.platform.codeWithMe.transport.model.result

/** The outcome of opening a transport. */
interface TransportResult
