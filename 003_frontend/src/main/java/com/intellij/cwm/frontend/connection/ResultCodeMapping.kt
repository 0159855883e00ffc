package com.intellij.cwm.frontend.connection

import com.jetbrains.rd.platform.codeWithMe.connection.ConnectionDeclineReason
import com.jetbrains.thinclient.status.ThinClientExitCode

/**
 * Ordinal-to-branch tables for [ThinClientExitCode] and [ConnectionDeclineReason].
 */
@Suppress("unused")
object ResultCodeMapping {

  val statusCodes = IntArray(ThinClientExitCode.values().size)
  val reasonCodes = IntArray(ConnectionDeclineReason.values().size)

  init {
    statusCodes[ThinClientExitCode.OK.ordinal] = 1
    statusCodes[ThinClientExitCode.LAUNCHED_IN_OTHER_PROCESS.ordinal] = 2
    statusCodes[ThinClientExitCode.USER_CANCELED.ordinal] = 3
    statusCodes[ThinClientExitCode.CLIENT_DISCONNECTED.ordinal] = 4
    statusCodes[ThinClientExitCode.GUEST_LIMIT_REACHED.ordinal] = 5
    statusCodes[ThinClientExitCode.TWO_CLIENTS_DIFFERENT_NEW_UI.ordinal] = 6
    statusCodes[ThinClientExitCode.NO_RETRIES_LEFT_EXIT_CODE.ordinal] = 7
    statusCodes[ThinClientExitCode.SESSION_NOT_FOUND.ordinal] = 8
    statusCodes[ThinClientExitCode.CONNECTION_DECLINED.ordinal] = 9
    statusCodes[ThinClientExitCode.FREE_SESSION_ENDED.ordinal] = 10
    statusCodes[ThinClientExitCode.KICKED_BY_HOST.ordinal] = 11
    statusCodes[ThinClientExitCode.HOST_SESSION_ENDED.ordinal] = 12
    statusCodes[ThinClientExitCode.HOST_EXIT.ordinal] = 13
    statusCodes[ThinClientExitCode.UNEXPECTED_ERROR.ordinal] = 14
    statusCodes[ThinClientExitCode.CONNECTION_PROBLEM.ordinal] = 15

    reasonCodes[ConnectionDeclineReason.UserDeclined.ordinal] = 1
    reasonCodes[ConnectionDeclineReason.GuestLimitReached.ordinal] = 2
    reasonCodes[ConnectionDeclineReason.OtherControllerLaunched.ordinal] = 3
  }
}
