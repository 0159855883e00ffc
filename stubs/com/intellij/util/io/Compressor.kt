// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): writes a zip archive.
package com.intellij.util.io

import java.io.Closeable
import java.io.File
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

abstract class Compressor : Closeable {
  abstract fun addFile(entryName: String, content: InputStream)

  /** Adds the files under [directory], their entry names under [prefix]. */
  fun addDirectory(prefix: String, directory: File) {
    directory.walkTopDown().filter { it.isFile }.forEach { file ->
      val name = (if (prefix.isEmpty()) "" else "$prefix/") + file.relativeTo(directory).invariantSeparatorsPath
      file.inputStream().use { addFile(name, it) }
    }
  }

  class Zip(file: File) : Compressor() {
    private val out = ZipOutputStream(file.outputStream())
    override fun addFile(entryName: String, content: InputStream) {
      out.putNextEntry(ZipEntry(entryName))
      content.copyTo(out)
      out.closeEntry()
    }
    override fun close() = out.close()
  }
}
