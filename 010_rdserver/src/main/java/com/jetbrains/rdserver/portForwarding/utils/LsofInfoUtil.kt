package com.jetbrains.rdserver.portForwarding.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/** Finds the processes that listen on a port through `lsof`. */
object LsofInfoUtil {
  suspend fun getPidsUsingPort(port: Int): List<Long> {
    val output = withContext(Dispatchers.IO, LsofInfoUtilGetPidsUsingPortOutputClosure("lsof -t -i TCP:$port -s TCP:LISTEN"))
    return output.lines().mapNotNull { it.trim().toLongOrNull() }
  }

  fun getOutputInOneMinute(command: String): String = run(command.split(' '))

  internal fun run(command: List<String>): String {
    val process = ProcessBuilder(command).redirectErrorStream(true).start()
    if (!process.waitFor(1, TimeUnit.MINUTES)) {
      process.destroyForcibly()
      return ""
    }
    return process.inputStream.bufferedReader().readText()
  }
}
