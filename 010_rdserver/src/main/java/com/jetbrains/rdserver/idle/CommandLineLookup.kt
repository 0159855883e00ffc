/*
 * Fetches the command line of the process at the stored index.
 */
package com.jetbrains.rdserver.idle

import com.jetbrains.rdserver.portForwarding.utils.ProcessInfoUtil

class CommandLineLookup(val processIndex: Int) {

  /**
   * The Int index is widened to Long for the lookup.
   */
  suspend fun getCommandLine() = ProcessInfoUtil.forCurrentOs.get(processIndex.toLong()).commandLine
}
