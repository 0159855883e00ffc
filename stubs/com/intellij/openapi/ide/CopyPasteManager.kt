// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the IDE's clipboard (kept in memory, as a
// headless IDE has no system clipboard).
package com.intellij.openapi.ide

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.components.Service
import java.awt.datatransfer.Transferable

@Service
class CopyPasteManager {
  @Volatile private var contents: Transferable? = null

  fun setContents(content: Transferable) {
    contents = content
  }

  fun getContents(): Transferable? = contents

  companion object {
    @JvmStatic fun getInstance(): CopyPasteManager = ApplicationManager.getApplication().getService(CopyPasteManager::class.java)
  }
}
