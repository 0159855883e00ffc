package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.IRdCall
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.ide.model.RdFileId
import com.jetbrains.rd.ide.model.Solution
import com.jetbrains.rd.util.reactive.IMutableViewableMap
import com.jetbrains.rd.util.reactive.ViewableMap

/** Asks which line breakpoint types may stand at a line of a file. */
data class CanPutAtArgs(val fileId: RdFileId, val line: Int)

/** A breakpoint, shared by backend and clients. */
abstract class BreakpointModel(val typeId: String)

data class LineBreakpointModel(val type: String, val fileId: RdFileId, val line: Int) : BreakpointModel(type)

/**
 * The breakpoints of a project session: the backend's breakpoint types, the breakpoints (by id, added on either side)
 * and which line breakpoint types fit a line.
 */
class BreakpointsModel(
  val getCanPutAtTypes: IRdCall<CanPutAtArgs, List<String>> = RdCall(),
  val breakpointTypes: IMutableViewableMap<String, BreakpointTypeModel> = ViewableMap(),
  val breakpoints: IMutableViewableMap<Int, BreakpointModel> = ViewableMap(),
)

val Solution.breakpointsModel: BreakpointsModel
  get() = getOrCreateExtension(BreakpointsModel::class) { BreakpointsModel() }
