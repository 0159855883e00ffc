package com.jetbrains.rdserver.idle

import com.jetbrains.rdserver.portForwarding.utils.ProcessInfoUtil
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class CommandLineLookupTest {
  @Test
  fun `J010-20 the command line and parent of a running process are found by its pid`() {
    val process = ProcessBuilder("sleep", "30").start()
    try {
      assertEquals("sleep 30", runBlocking { CommandLineLookup(process.pid().toInt()).getCommandLine() })
      assertEquals(ProcessHandle.current().pid(), ProcessInfoUtil.forCurrentOs.get(process.pid()).parentPid)
    }
    finally {
      process.destroy()
    }
  }
}
