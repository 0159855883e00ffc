// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): shows a file in the system's file manager.
// The stand-in has no file manager: it logs the file it would show.
package com.intellij.ide.actions

import com.intellij.openapi.diagnostic.Logger
import java.io.File

class RevealFileAction private constructor() {
  companion object {
    @JvmStatic
    fun openFile(file: File) = Logger.getInstance(RevealFileAction::class.java).info("reveal ${file.absolutePath}")
  }
}
