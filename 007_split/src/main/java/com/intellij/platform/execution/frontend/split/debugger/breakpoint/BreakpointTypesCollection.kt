package com.intellij.platform.execution.frontend.split.debugger.breakpoint

import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.LineBreakpointTypeModel

/** The IDE tells line breakpoint types apart by class: each backend line type takes the next of these classes. */
internal object BreakpointTypesCollection {
  private class LineType0(project: Project, model: LineBreakpointTypeModel) : ThinClientLineBreakpointType(project, model)
  private class LineType1(project: Project, model: LineBreakpointTypeModel) : ThinClientLineBreakpointType(project, model)
  private class LineType2(project: Project, model: LineBreakpointTypeModel) : ThinClientLineBreakpointType(project, model)

  val breakpointTypesList: List<(Project, LineBreakpointTypeModel) -> ThinClientLineBreakpointType> =
    listOf(::LineType0, ::LineType1, ::LineType2)
}
