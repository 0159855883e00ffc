package com.jetbrains.rdserver.portForwarding.utils

import com.intellij.openapi.diagnostic.Logger
import java.nio.file.Path

/** Reads a process's facts through `ps`. */
object MacOSProcessInfoUtil : ProcessInfoUtil {
  override fun get(pid: Long): ProcessInfoUtil.ProcessInfo {
    return try {
      val parentPid = LsofInfoUtil.run(listOf("ps", "-o", "ppid=", "-p", pid.toString())).trim().toLongOrNull()
      val commandLine = LsofInfoUtil.run(listOf("ps", "-o", "command=", "-p", pid.toString())).trim()
      val executable = LsofInfoUtil.run(listOf("ps", "-o", "comm=", "-p", pid.toString())).trim()
      if (commandLine.isEmpty()) ProcessInfoUtil.missingProcessInfo
      else ProcessInfoUtil.ProcessInfo(pid, commandLine, Path.of(executable), parentPid)
    }
    catch (e: Exception) {
      Logger.getInstance(MacOSProcessInfoUtil::class.java).warn(e)
      ProcessInfoUtil.missingProcessInfo
    }
  }
}
