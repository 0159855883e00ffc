/*
 * Fetches Windows process details through WinProcessInfo and copies its pid, command line,
 * executable and parent id into a ProcessInfo.
 */
package com.jetbrains.rdserver.portForwarding.utils

import com.intellij.community.wintools.WinProcessInfo
import com.intellij.openapi.diagnostic.Logger

object WindowsProcessInfoUtil : ProcessInfoUtil {
  override fun get(pid: Long): ProcessInfoUtil.ProcessInfo {
    // Failures are logged as warnings and return missingProcessInfo rather than throwing.
    WinProcessInfo.get(pid).fold(
      onSuccess = { return ProcessInfoUtil.ProcessInfo(it.pid, it.commandLine, it.executable, it.parentId) },
      onFailure = { throwable ->
        Logger.getInstance(WindowsProcessInfoUtil::class.java).warn(throwable)
        return ProcessInfoUtil.missingProcessInfo
      }
    )
  }
}
