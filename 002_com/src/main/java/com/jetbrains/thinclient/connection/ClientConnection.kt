package com.jetbrains.thinclient.connection

import com.jetbrains.rd.util.lifetime.Lifetime

/** An established connection of the thin client to its host; it lives as long as its [lifetime]. */
class ClientConnection(val lifetime: Lifetime)
