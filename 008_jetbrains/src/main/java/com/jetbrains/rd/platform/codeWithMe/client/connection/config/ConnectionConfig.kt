package com.jetbrains.rd.platform.codeWithMe.client.connection.config

import com.jetbrains.rd.util.lifetime.Lifetime

/** A connection config of the thin client, bound to the [lifetime] of its holder, with the two flags it was made with. */
class ConnectionConfig(val lifetime: Lifetime, val firstFlag: Boolean, val secondFlag: Boolean)
