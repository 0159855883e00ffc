// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a place in a file to open in an editor.
package com.intellij.openapi.fileEditor

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile

class OpenFileDescriptor(val project: Project, val file: VirtualFile, val line: Int = -1, val column: Int = -1) {
  fun navigate(requestFocus: Boolean) =
    Logger.getInstance(OpenFileDescriptor::class.java).info("open $file in ${project.name} (focus: $requestFocus)")
}
