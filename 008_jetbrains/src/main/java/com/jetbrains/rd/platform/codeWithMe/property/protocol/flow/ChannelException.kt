package com.jetbrains.rd.platform.codeWithMe.property.protocol.flow

/** A frame of another kind than the one expected arrived. */
class ChannelException(expected: Class<*>, actual: Any) : Exception("${expected.name} <- $actual")
