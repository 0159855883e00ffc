/*
 * Builds two lookup tables that turn the ordinal of each ConnectionCode and DeclineReason constant
 * into a small positive branch number. Both tables are filled once, during object initialization,
 * and are then only read. Any constant not assigned below keeps the IntArray default of 0.
 */
package com.intellij.cwm.frontend.connection

import com.jetbrains.rd.platform.codeWithMe.connection.DeclineReason
import com.jetbrains.thinclient.connection.ConnectionCode

/**
 * Ordinal-to-branch tables for [ConnectionCode] and [DeclineReason].
 */
@Suppress("unused")
object ResultCodeMapping {

  /**
   * Sized from the enum's constant count, so every ordinal is a valid index. For example,
   * statusCodes[ConnectionCode.SUCCESS.ordinal] yields 1.
   */
  val statusCodes = IntArray(ConnectionCode.values().size)
  val reasonCodes = IntArray(DeclineReason.values().size)

  /**
   * Runs once, on first access to the object, so both tables are filled before any caller reads
   * them.
   */
  init {
    statusCodes[ConnectionCode.SUCCESS.ordinal] = 1
    statusCodes[ConnectionCode.OTHER_CONTROLLER_LAUNCHED.ordinal] = 2
    statusCodes[ConnectionCode.USER_CANCELED.ordinal] = 3
    statusCodes[ConnectionCode.CLIENT_DISCONNECTED.ordinal] = 4
    statusCodes[ConnectionCode.GUEST_LIMIT_REACHED.ordinal] = 5
    statusCodes[ConnectionCode.TWO_CLIENTS_DIFFERENT_NEW_UI.ordinal] = 6
    statusCodes[ConnectionCode.NO_RETRIES_LEFT.ordinal] = 7
    statusCodes[ConnectionCode.SESSION_NOT_FOUND.ordinal] = 8
    statusCodes[ConnectionCode.CONNECTION_DECLINED.ordinal] = 9
    statusCodes[ConnectionCode.FREE_SESSION_ENDED.ordinal] = 10
    statusCodes[ConnectionCode.HOST_KICKED.ordinal] = 11
    statusCodes[ConnectionCode.SESSION_TERMINATED.ordinal] = 12
    statusCodes[ConnectionCode.HOST_SHUTDOWN.ordinal] = 13
    statusCodes[ConnectionCode.UNKNOWN_ERROR.ordinal] = 14
    statusCodes[ConnectionCode.CONNECTION_PROBLEM.ordinal] = 15

    reasonCodes[DeclineReason.UserDeclined.ordinal] = 1
    reasonCodes[DeclineReason.GuestLimitReached.ordinal] = 2
    reasonCodes[DeclineReason.OtherControllerLaunched.ordinal] = 3
  }
}
