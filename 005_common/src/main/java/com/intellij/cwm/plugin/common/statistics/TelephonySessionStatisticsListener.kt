package com.intellij.cwm.plugin.common.statistics

object TelephonySessionStatisticsListener {
  // Obfuscator table: set only where the code sets it
  @JvmStatic var ids: IntArray? = null
}
