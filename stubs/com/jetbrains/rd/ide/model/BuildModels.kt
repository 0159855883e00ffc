// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the protocol model over which the backend
// reports build and sync events to the frontend.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.impl.RdSignal
import com.jetbrains.rd.util.reactive.IAsyncSignal

/** A text control (an editor) of the backend that the frontend shows. */
data class TextControlId(val id: String)

enum class MessageEventKind { Error, Warning, Info, Statistics, Simple }

enum class BuildResultKindModel { Success, Failure, Skipped, Other }

class FilePositionModel(val filePath: String, val line: Int, val column: Int)

class BuildDescriptorModel(
  val id: Long, val title: String, val workingDir: String, val startTime: Long,
  val isActivateToolWindowWhenAdded: Boolean?, val isActivateToolWindowWhenFailed: Boolean?, val isAutoFocusContent: Boolean?,
)

abstract class BuildEventModel(val buildId: Long, val id: Long, val parentId: Long?, val eventTime: Long, val message: String) {
  override fun toString(): String = "${javaClass.simpleName}($buildId/$id: $message)"
}

class PlainBuildEventModel(buildId: Long, id: Long, parentId: Long?, eventTime: Long, message: String) : BuildEventModel(buildId, id, parentId, eventTime, message)

open class StartEventModel(buildId: Long, id: Long, parentId: Long?, eventTime: Long, message: String) : BuildEventModel(buildId, id, parentId, eventTime, message)

class StartBuildEventModel(val buildDescriptor: BuildDescriptorModel, val consoleTextControlId: TextControlId?,
                           buildId: Long, id: Long, parentId: Long?, eventTime: Long, message: String)
  : StartEventModel(buildId, id, parentId, eventTime, message)

open class FinishEventModel(val buildResult: BuildResultKindModel, buildId: Long, id: Long, parentId: Long?, eventTime: Long, message: String)
  : BuildEventModel(buildId, id, parentId, eventTime, message)

class FinishBuildEventModel(buildResult: BuildResultKindModel, buildId: Long, id: Long, parentId: Long?, eventTime: Long, message: String)
  : FinishEventModel(buildResult, buildId, id, parentId, eventTime, message)

class MessageEventModel(val kind: MessageEventKind, val group: String, val filePosition: FilePositionModel?, val detailedMessage: String?,
                        buildId: Long, id: Long, parentId: Long?, eventTime: Long, message: String)
  : BuildEventModel(buildId, id, parentId, eventTime, message)

class OutputBuildEventModel(val stdOut: Boolean, buildId: Long, id: Long, parentId: Long?, eventTime: Long, message: String)
  : BuildEventModel(buildId, id, parentId, eventTime, message)

class ProgressBuildEventModel(val total: Long, val progress: Long, val unit: String, buildId: Long, id: Long, parentId: Long?, eventTime: Long, message: String)
  : BuildEventModel(buildId, id, parentId, eventTime, message)

class ThinClientBuildModel(
  val buildEvent: IAsyncSignal<BuildEventModel> = RdSignal(),
  val syncEvent: IAsyncSignal<BuildEventModel> = RdSignal(),
)
