/*
 * Wraps one suspending receive from a SessionConfig's transport in a callable object that returns
 * ConnectionInfo.
 */
package com.jetbrains.rd.platform.codeWithMe.connection

import com.jetbrains.rd.platform.codeWithMe.property.protocol.flow.ConnectionInfo

internal class FetchConnectionCoroutine(private val owner: SessionConfig) {
  suspend operator fun invoke(): ConnectionInfo {
    return owner.transport.receive()
  }
}
