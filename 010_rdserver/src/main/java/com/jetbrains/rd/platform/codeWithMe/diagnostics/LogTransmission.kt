package com.jetbrains.rd.platform.codeWithMe.diagnostics

import com.intellij.openapi.util.io.FileUtil
import java.nio.file.Path

/** A client's logs could not be had. */
class LogTransmissionException(message: String) : Exception(message)

/** Deletes a temporary file or folder with all it holds. */
fun deleteTempDirectory(path: Path) {
  FileUtil.delete(path.toFile())
}
