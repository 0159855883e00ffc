package com.jetbrains.rd.platform.codeWithMe.connection

import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.Property

/** How far a guest's connection has come. */
sealed class ConnectionStatus
object PendingStatus : ConnectionStatus()
object ActiveStatus : ConnectionStatus()
object ClosedStatus : ConnectionStatus()

/** The host's answer to a guest that asks to join. */
enum class JoinResult { ACCEPTED, DECLINED, USER_DECLINED, GUEST_LIMIT_REACHED, PASSWORD_REQUIRED }

/** One connection a guest opened to the host; [timestamp] tells whether the host's user must confirm it. */
class ConnectionWire(val name: String, val timestamp: Timestamp? = null) {
  val status: IProperty<ConnectionStatus> = Property(PendingStatus)

  class Timestamp(val actionTimestamp: ActionTimestamp?)
  class ActionTimestamp(val confirmationRequired: Boolean)
}
