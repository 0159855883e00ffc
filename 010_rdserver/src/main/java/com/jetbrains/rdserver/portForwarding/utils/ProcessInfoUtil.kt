/*
 * Looks up a process's pid, command line, executable and parent pid by id, with every field
 * nullable, and selects the Linux, macOS or Windows implementation from SystemInfo.
 */
package com.jetbrains.rdserver.portForwarding.utils

import com.intellij.openapi.util.SystemInfo
import java.nio.file.Path

interface ProcessInfoUtil {
  fun get(pid: Long): ProcessInfo

  class ProcessInfo(
    val pid: Long?,
    val commandLine: String?,
    val executable: Path?,
    val parentPid: Long?
  )

  companion object {
    private val osErrorPrefix: String
      get() = ""

    /**
     * All-null placeholder for when lookup fails.
     */
    val missingProcessInfo = ProcessInfo(null, null, null, null)

    /**
     * Re-evaluated on every read; any other OS throws IllegalStateException through error.
     */
    val forCurrentOs: ProcessInfoUtil
      get() {
        return when {
          SystemInfo.isLinux -> LinuxProcessInfoUtil
          SystemInfo.isMac -> MacOSProcessInfoUtil
          SystemInfo.isWindows -> WindowsProcessInfoUtil
          else -> error("${osErrorPrefix}${SystemInfo.OS_NAME}")
        }
      }
  }
}
