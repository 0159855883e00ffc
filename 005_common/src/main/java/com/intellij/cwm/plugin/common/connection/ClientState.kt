package com.intellij.cwm.plugin.common.connection

/** This client's state in a connection (the code base uses it only as a type). */
class ClientState
