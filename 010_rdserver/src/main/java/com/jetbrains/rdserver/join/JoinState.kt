package com.jetbrains.rdserver.join

import com.jetbrains.rdserver.actions.ActionTimestamp

/** The host's decision on a guest that asks to join. */
enum class JoinState {
  USER_DECLINED, GUEST_LIMIT_REACHED, ACCEPTED, PASSWORD_REQUIRED;

  companion object {
    @JvmStatic fun setFlags(value: Array<String?>?) = ActionTimestamp.setFlags(value)
  }
}

/** The `when` table of [JoinState]: its ordinal to the branch number that [JoinHandler] matches. */
object JoinStateMap {
  @JvmField val mapping: IntArray = IntArray(JoinState.entries.size).also {
    it[JoinState.USER_DECLINED.ordinal] = 1
    it[JoinState.GUEST_LIMIT_REACHED.ordinal] = 2
    it[JoinState.ACCEPTED.ordinal] = 3
    it[JoinState.PASSWORD_REQUIRED.ordinal] = 4
  }
}
