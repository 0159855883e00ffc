// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): copies the entries of a zip archive into another under a prefix.
package com.intellij.remoteDev.util

import com.intellij.util.io.Compressor
import java.nio.file.Path
import java.util.zip.ZipInputStream

fun Compressor.addAllFromZip(zip: Path, prefix: String) {
  ZipInputStream(zip.toFile().inputStream()).use { input ->
    generateSequence { input.nextEntry }.filterNot { it.isDirectory }.forEach { addFile("$prefix/${it.name}", input) }
  }
}
