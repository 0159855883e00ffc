package com.jetbrains.codeWithMe.connection

/** The context a connection is made in (the code base uses it only as a type). */
class ConnectionContext
