/*
 * Declares an internal, experimental contract that exposes credentials, a session token, a
 * signature and a user name, and validates frames.
 */
package com.jetbrains.rd.platform.codeWithMe.property.client

import com.jetbrains.rd.platform.codeWithMe.property.flow.protocol.ProtocolFrame
import org.jetbrains.annotations.ApiStatus

@ApiStatus.Internal
@ApiStatus.Experimental
interface SessionTokenValidator {
  val credentials: Any?
  val sessionToken: Any?
  val signature: ByteArray
  val userName: String
  /**
   * Takes two protocol frames, a name, and a flag that allows expired tokens.
   */
  fun validate(frame: ProtocolFrame, otherFrame: ProtocolFrame, name: String, allowExpiredTokens: Boolean)
}
