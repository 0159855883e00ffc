// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the IDE's kinds of build events and results.
package com.intellij.build.events.impl

import com.intellij.build.BuildDescriptor
import com.intellij.build.FileNavigatable
import com.intellij.build.FilePosition
import com.intellij.build.events.BuildEvent
import com.intellij.build.events.EventResult
import com.intellij.build.events.FailureResult
import com.intellij.build.events.FinishBuildEvent
import com.intellij.build.events.FinishEvent
import com.intellij.build.events.MessageEvent
import com.intellij.build.events.MessageEventResult
import com.intellij.build.events.OutputBuildEvent
import com.intellij.build.events.ProgressBuildEvent
import com.intellij.build.events.SkippedResult
import com.intellij.build.events.StartBuildEvent
import com.intellij.build.events.StartEvent
import com.intellij.build.events.SuccessResult
import com.intellij.openapi.project.Project
import com.intellij.pom.Navigatable

abstract class AbstractBuildEvent(override val id: Any, override val parentId: Any?, override val eventTime: Long, override val message: String) : BuildEvent {
  override fun toString(): String = "${javaClass.simpleName}($id, $message)"
}

open class StartEventImpl(id: Any, parentId: Any?, eventTime: Long, message: String) : AbstractBuildEvent(id, parentId, eventTime, message), StartEvent

class StartBuildEventImpl(override val buildDescriptor: BuildDescriptor, message: String)
  : StartEventImpl(buildDescriptor.id, null, buildDescriptor.startTime, message), StartBuildEvent

open class FinishEventImpl(id: Any, parentId: Any?, eventTime: Long, message: String, override val result: EventResult)
  : AbstractBuildEvent(id, parentId, eventTime, message), FinishEvent

class FinishBuildEventImpl(id: Any, parentId: Any?, eventTime: Long, message: String, result: EventResult)
  : FinishEventImpl(id, parentId, eventTime, message, result), FinishBuildEvent

open class MessageEventImpl(parentId: Any, override val kind: MessageEvent.Kind, override val group: String, message: String, detailedMessage: String?)
  : AbstractBuildEvent(Any(), parentId, System.currentTimeMillis(), message), MessageEvent {
  override val description: String? = detailedMessage
  override val result: MessageEventResult = object : MessageEventResult { override val details: String? = detailedMessage }
  override fun getNavigatable(project: Project): Navigatable? = null
}

open class FileMessageEventImpl(parentId: Any, kind: MessageEvent.Kind, group: String, message: String, detailedMessage: String?, val filePosition: FilePosition)
  : MessageEventImpl(parentId, kind, group, message, detailedMessage) {
  override fun getNavigatable(project: Project): Navigatable = FileNavigatable(project, filePosition)
}

class OutputBuildEventImpl(id: Any?, parentId: Any?, message: String, override val isStdOut: Boolean)
  : AbstractBuildEvent(id ?: Any(), parentId, System.currentTimeMillis(), message), OutputBuildEvent

class ProgressBuildEventImpl(id: Any, parentId: Any?, eventTime: Long, message: String, override val total: Long, override val progress: Long, override val unit: String)
  : AbstractBuildEvent(id, parentId, eventTime, message), ProgressBuildEvent

class SuccessResultImpl : SuccessResult
class FailureResultImpl : FailureResult
class SkippedResultImpl : SkippedResult
