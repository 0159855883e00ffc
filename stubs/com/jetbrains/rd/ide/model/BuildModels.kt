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
  val id: String, val title: String, val workingDir: String, val startTime: Long,
  val isActivateToolWindowWhenAdded: Boolean?, val isActivateToolWindowWhenFailed: Boolean?, val isAutoFocusContent: Boolean?,
)

abstract class BuildEventModel(val buildId: String, val id: String, val parentId: String?, val eventTime: Long, val message: String) {
  override fun toString(): String = "${javaClass.simpleName}($buildId/$id: $message)"
}

open class StartEventModel(buildId: String, id: String, parentId: String?, eventTime: Long, message: String) : BuildEventModel(buildId, id, parentId, eventTime, message)

class StartBuildEventModel(val buildDescriptor: BuildDescriptorModel, message: String, val consoleTextControlId: TextControlId?)
  : StartEventModel(buildDescriptor.id, buildDescriptor.id, null, buildDescriptor.startTime, message)

open class FinishEventModel(buildId: String, id: String, parentId: String?, eventTime: Long, message: String, val buildResult: BuildResultKindModel)
  : BuildEventModel(buildId, id, parentId, eventTime, message)

class FinishBuildEventModel(buildId: String, eventTime: Long, message: String, buildResult: BuildResultKindModel)
  : FinishEventModel(buildId, buildId, null, eventTime, message, buildResult)

class MessageEventModel(buildId: String, id: String, parentId: String?, eventTime: Long, message: String,
                        val kind: MessageEventKind, val group: String, val detailedMessage: String?, val filePosition: FilePositionModel?)
  : BuildEventModel(buildId, id, parentId, eventTime, message)

class OutputBuildEventModel(buildId: String, id: String, parentId: String?, eventTime: Long, message: String, val stdOut: Boolean)
  : BuildEventModel(buildId, id, parentId, eventTime, message)

class ProgressBuildEventModel(buildId: String, id: String, parentId: String?, eventTime: Long, message: String, val total: Long, val progress: Long, val unit: String)
  : BuildEventModel(buildId, id, parentId, eventTime, message)

class ThinClientBuildModel(
  val buildEvent: IAsyncSignal<BuildEventModel> = RdSignal(),
  val syncEvent: IAsyncSignal<BuildEventModel> = RdSignal(),
)
