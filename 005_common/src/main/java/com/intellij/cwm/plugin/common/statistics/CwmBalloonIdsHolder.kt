/*
 * Reports every CommonNotifications.DisplayId value as a balloon id for usage statistics.
 */
package com.intellij.cwm.plugin.common.statistics

import com.intellij.cwm.plugin.common.CommonNotifications
import com.intellij.cwm.plugin.common.users.UserManager
import com.intellij.internal.statistic.collectors.fus.ui.BalloonIdsHolder

class CwmBalloonIdsHolder() : BalloonIdsHolder {
  override fun getBalloonIds(): List<String> {
    val ids = CommonNotifications.DisplayId.values().map { it.value }
    if (UserManager.getMarker() != null) {
      // Each call with a marker present replaces the shared ids with three zeros.
      TelephonySessionStatisticsListener.ids = IntArray(3)
    }
    return ids
  }
}
