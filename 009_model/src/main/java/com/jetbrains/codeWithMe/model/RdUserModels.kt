package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.util.reactive.Property

/** A user of a Code With Me session, by the client id of their connection. */
data class RdUserId(val clientIdValue: String)

/** A user of the session: who, their colour, and whether they are this client's user, the project's owner or the host. */
data class RdUserModel(
  val userId: RdUserId,
  val name: String,
  val colorBucket: Int,
  val isMe: Boolean = false,
  val isOwner: Boolean = false,
  val isHost: Boolean = false,
)

/** What changes about a user during the session. */
class RdUserProperties {
  val connected: Property<Boolean> = Property(false)
}
