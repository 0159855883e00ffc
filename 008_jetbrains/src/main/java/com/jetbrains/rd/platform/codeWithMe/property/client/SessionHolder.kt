/*
 * Wraps a SessionConfig as an Identity and exposes it through the read-only session property.
 */
package com.jetbrains.rd.platform.codeWithMe.property.client

import com.jetbrains.rd.platform.codeWithMe.connection.SessionConfig

class SessionHolder(val session: SessionConfig) : Identity
