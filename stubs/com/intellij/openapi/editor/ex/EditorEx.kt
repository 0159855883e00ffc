// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): an editor with its Swing parts.
package com.intellij.openapi.editor.ex

import com.intellij.openapi.editor.Editor
import com.intellij.openapi.vfs.VirtualFile
import javax.swing.JScrollPane

interface EditorEx : Editor {
  val scrollPane: JScrollPane
  val virtualFile: VirtualFile? get() = null
}
