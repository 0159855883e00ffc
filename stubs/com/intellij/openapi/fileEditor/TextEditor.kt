// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a file editor that shows text.
package com.intellij.openapi.fileEditor

import com.intellij.openapi.editor.Editor

interface TextEditor : FileEditor {
  val editor: Editor
}
