// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): protocol models of the IDE's remote-dev
// protocol that say which element a forwarded action was invoked on.
package com.jetbrains.rd.ide.model

abstract class ActionTimestampModel

data class RunConfigurationTimestampModel(val uniqueId: String) : ActionTimestampModel()
data class BreakpointLineTimestampModel(val line: Int) : ActionTimestampModel()
data class DebuggerLineNumberTimestampModel(val line: Int) : ActionTimestampModel()
data class DebuggerTreeSelectedNodesTimestampModel(val path: List<List<String>>) : ActionTimestampModel()
data class DebuggerTreeTimestampModel(val globalSessionId: String) : ActionTimestampModel()
data class GutterActiveLineTimestampModel(val line: Int) : ActionTimestampModel()
data class ActionTimestampSetModel(val timestamps: List<ActionTimestampModel>)
data class ProjectTimestampModel(val projectId: RdProjectId) : ActionTimestampModel()
