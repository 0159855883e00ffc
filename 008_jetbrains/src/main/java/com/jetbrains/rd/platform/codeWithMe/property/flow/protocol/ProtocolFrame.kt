package com.jetbrains.rd.platform.codeWithMe.property.flow.protocol

/** A frame of the client protocol, as a session token is checked against it. */
interface ProtocolFrame
