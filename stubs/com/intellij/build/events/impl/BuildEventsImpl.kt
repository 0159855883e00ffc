// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the IDE's kinds of build events and results.
package com.intellij.build.events.impl

import com.intellij.build.BuildDescriptor
import com.intellij.build.FilePosition
import com.intellij.build.events.BuildEvent
import com.intellij.build.events.EventResult
import com.intellij.build.events.MessageEvent

abstract class AbstractBuildEvent(override val id: Any, override val parentId: Any?, override val eventTime: Long, override val message: String) : BuildEvent {
  override fun toString(): String = "${javaClass.simpleName}($id, $message)"
}

open class StartEventImpl(id: Any, parentId: Any?, eventTime: Long, message: String) : AbstractBuildEvent(id, parentId, eventTime, message)

class StartBuildEventImpl(val buildDescriptor: BuildDescriptor, message: String)
  : StartEventImpl(buildDescriptor.id, null, buildDescriptor.startTime, message)

open class FinishEventImpl(id: Any, parentId: Any?, eventTime: Long, message: String, val result: EventResult)
  : AbstractBuildEvent(id, parentId, eventTime, message)

class FinishBuildEventImpl(id: Any, parentId: Any?, eventTime: Long, message: String, result: EventResult)
  : FinishEventImpl(id, parentId, eventTime, message, result)

open class MessageEventImpl(parentId: Any, override val kind: MessageEvent.Kind, override val group: String, message: String, detailedMessage: String?)
  : AbstractBuildEvent(Any(), parentId, System.currentTimeMillis(), message), MessageEvent {
  override val description: String? = detailedMessage
}

open class FileMessageEventImpl(parentId: Any, kind: MessageEvent.Kind, group: String, message: String, detailedMessage: String?, val filePosition: FilePosition)
  : MessageEventImpl(parentId, kind, group, message, detailedMessage)

class OutputBuildEventImpl(id: Any?, parentId: Any?, message: String, val isStdOut: Boolean)
  : AbstractBuildEvent(id ?: Any(), parentId, System.currentTimeMillis(), message)

class ProgressBuildEventImpl(id: Any, parentId: Any?, eventTime: Long, message: String, val total: Long, val progress: Long, val unit: String)
  : AbstractBuildEvent(id, parentId, eventTime, message)

class SuccessResultImpl : EventResult
class FailureResultImpl : EventResult
class SkippedResultImpl : EventResult
