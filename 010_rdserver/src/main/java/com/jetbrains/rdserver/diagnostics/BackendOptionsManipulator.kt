package com.jetbrains.rdserver.diagnostics

import com.intellij.diagnostic.VMOptions
import java.nio.file.Files

/** Edits the backend's VM options in unattended mode, where the host may have no user options file of its own. */
object BackendOptionsManipulator {
  /** The bundled file is edited while there is no user options file. */
  fun shouldEditBundledVmOptions(): Boolean {
    val userFile = VMOptions.getUserOptionsFile()
    return userFile == null || !Files.exists(userFile)
  }

  fun setXmxValue(value: Int) {
    val file = if (shouldEditBundledVmOptions()) VMOptions.getPlatformOptionsFile() else VMOptions.getUserOptionsFile()
    VMOptions.setOption(file!!, VMOptions.MemoryKind.HEAP, value)
  }
}
