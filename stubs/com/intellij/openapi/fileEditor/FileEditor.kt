// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): an editor of a file.
package com.intellij.openapi.fileEditor

import com.intellij.openapi.vfs.VirtualFile

interface FileEditor {
  val file: VirtualFile?
}
