// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the IDE's editor and its Swing component.
package com.intellij.openapi.editor.impl

import com.intellij.openapi.editor.Editor
import com.intellij.openapi.editor.LogicalPosition
import com.intellij.openapi.editor.VisualPosition
import java.awt.Point
import javax.swing.JComponent

abstract class EditorImpl : Editor {
  abstract fun visualToLogicalPosition(position: VisualPosition): LogicalPosition
  abstract fun xyToLogicalPosition(point: Point): LogicalPosition
}

class EditorComponentImpl(val editor: EditorImpl) : JComponent()
