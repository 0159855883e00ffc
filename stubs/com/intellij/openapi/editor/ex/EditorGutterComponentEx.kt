// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): an editor's gutter as a Swing component.
package com.intellij.openapi.editor.ex

import com.intellij.openapi.editor.EditorGutter

open class EditorGutterComponentEx : javax.swing.JComponent(), EditorGutter {
  open val editor: com.intellij.openapi.editor.Editor? get() = null
}
