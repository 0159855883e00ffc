package com.jetbrains.rdserver.portForwarding.utils

import com.intellij.openapi.diagnostic.Logger
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Path

/** Reads a process's facts from `/proc`. */
object LinuxProcessInfoUtil : ProcessInfoUtil {
  override fun get(pid: Long): ProcessInfoUtil.ProcessInfo {
    val dir = Path.of("/proc", pid.toString())
    return try {
      val commandLine = Files.readAllBytes(dir.resolve("cmdline")).toString(Charsets.UTF_8).trimEnd('\u0000').replace('\u0000', ' ')
      val executable = try { Files.readSymbolicLink(dir.resolve("exe")) } catch (_: IOException) { null }
      // the fields after the command name in parentheses: state, then the parent's pid
      val stat = Files.readString(dir.resolve("stat"))
      val parentPid = stat.substringAfterLast(')').trim().split(' ').getOrNull(1)?.toLongOrNull()
      ProcessInfoUtil.ProcessInfo(pid, commandLine, executable, parentPid)
    }
    catch (e: IOException) {
      Logger.getInstance(LinuxProcessInfoUtil::class.java).warn(e)
      ProcessInfoUtil.missingProcessInfo
    }
  }
}
