// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a file of the IDE's virtual file system.
package com.intellij.openapi.vfs

import com.intellij.openapi.util.UserDataHolder
import com.intellij.openapi.util.UserDataHolderBase

abstract class VirtualFile : UserDataHolder by UserDataHolderBase() {
  abstract val name: String
  abstract val url: String
  open val path: String get() = url.substringAfter("://")
  open val length: Long get() = 0
  open fun toNioPath(): java.nio.file.Path = throw UnsupportedOperationException(url)
  override fun toString(): String = url
}
