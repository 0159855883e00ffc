package com.jetbrains.rd.platform.codeWithMe.connection.transport.errors

/** No transport could be set up for a connection. */
class ConnectionException(message: String) : Exception(message)
