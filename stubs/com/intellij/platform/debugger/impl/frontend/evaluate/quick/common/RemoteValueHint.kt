// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a value hint whose value the backend evaluates.
package com.intellij.platform.debugger.impl.frontend.evaluate.quick.common

import com.intellij.openapi.editor.Editor
import com.intellij.openapi.project.Project
import com.intellij.platform.project.ProjectId
import com.intellij.xdebugger.evaluation.ExpressionInfo
import com.intellij.xdebugger.impl.evaluate.quick.common.ValueHintType
import java.awt.Point

class RemoteValueHint(
  val project: Project, val projectId: ProjectId, val editor: Editor, val point: Point, val type: ValueHintType,
  val offset: Int, val expressionInfo: ExpressionInfo, val fromPlugins: Boolean,
)
