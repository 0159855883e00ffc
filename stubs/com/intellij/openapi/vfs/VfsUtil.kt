// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the virtual files of the local disk.
package com.intellij.openapi.vfs

import java.io.File
import java.nio.file.Path

object VfsUtil {
  /** The virtual file of [file], or null when it does not exist. */
  @JvmStatic fun findFileByIoFile(file: File, @Suppress("UNUSED_PARAMETER") refresh: Boolean): VirtualFile? =
    if (file.exists()) LocalVirtualFile(file.absoluteFile) else null
}

private class LocalVirtualFile(private val file: File) : VirtualFile() {
  override val name: String get() = file.name
  override val url: String get() = "file://" + file.path
  override val length: Long get() = file.length()
  override fun toNioPath(): Path = file.toPath()
  override fun equals(other: Any?): Boolean = other is LocalVirtualFile && other.file == file
  override fun hashCode(): Int = file.hashCode()
}

/** Whether the file is too large for its content to be loaded (as the IDE's 20 MB limit). */
fun VirtualFile.isTooLarge(): Boolean = length > 20L * 1024 * 1024
