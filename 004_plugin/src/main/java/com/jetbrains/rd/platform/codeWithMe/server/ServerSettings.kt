package com.jetbrains.rd.platform.codeWithMe.server

/** The settings of the host's server side of a connection (the code base uses it only as a type). */
class ServerSettings
