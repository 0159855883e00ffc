// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): facts about a running process on Windows,
// read here through the JDK's process handles.
package com.intellij.community.wintools

import java.nio.file.Path
import kotlin.io.path.Path

class WinProcessInfo(val pid: Long, val commandLine: String?, val executable: Path?, val parentId: Long?) {
  companion object {
    fun get(pid: Long): Result<WinProcessInfo> = runCatching {
      val handle = ProcessHandle.of(pid).orElseThrow { IllegalArgumentException("no process $pid") }
      val info = handle.info()
      WinProcessInfo(pid, info.commandLine().orElse(null), info.command().map { Path(it) }.orElse(null),
                     handle.parent().map { it.pid() }.orElse(null))
    }
  }
}
