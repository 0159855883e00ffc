/*
 * Converts build events received as protocol models into the IDE's build event objects, steered by
 * one file-level flag, `enabled`, which starts as false. While the flag is false, each known event
 * type gets its full conversion. While it is true, only start events are converted, and file
 * positions and the activate-when-added setting are dropped. The entry point dispatches on the
 * model type: start-build events pass through descriptor conversion and get a console-backed
 * content descriptor, message events pass through createMessageEvent, and kinds and results use
 * the small enum mappers.
 */
package com.intellij.platform.execution.frontend.split

import com.intellij.build.DefaultBuildDescriptor
import com.intellij.build.FilePosition
import com.intellij.build.events.BuildEvent
import com.intellij.build.events.EventResult
import com.intellij.build.events.MessageEvent
import com.intellij.build.events.impl.FailureResultImpl
import com.intellij.build.events.impl.FinishBuildEventImpl
import com.intellij.build.events.impl.FinishEventImpl
import com.intellij.build.events.impl.MessageEventImpl
import com.intellij.build.events.impl.OutputBuildEventImpl
import com.intellij.build.events.impl.ProgressBuildEventImpl
import com.intellij.build.events.impl.SkippedResultImpl
import com.intellij.build.events.impl.StartBuildEventImpl
import com.intellij.build.events.impl.StartEventImpl
import com.intellij.build.events.impl.SuccessResultImpl
import com.intellij.execution.ui.RunContentDescriptor
import com.intellij.openapi.project.Project
import com.intellij.platform.execution.frontend.split.configurations.ThinClientRunContentHost
import com.intellij.platform.execution.frontend.split.debugger.breakpoint.ThinClientLineBreakpointType
import com.jetbrains.rd.ide.model.BuildDescriptorModel
import com.jetbrains.rd.ide.model.BuildEventModel
import com.jetbrains.rd.ide.model.BuildResultKindModel
import com.jetbrains.rd.ide.model.FinishBuildEventModel
import com.jetbrains.rd.ide.model.FinishEventModel
import com.jetbrains.rd.ide.model.MessageEventKind
import com.jetbrains.rd.ide.model.MessageEventModel
import com.jetbrains.rd.ide.model.OutputBuildEventModel
import com.jetbrains.rd.ide.model.ProgressBuildEventModel
import com.jetbrains.rd.ide.model.StartBuildEventModel
import com.jetbrains.rd.ide.model.StartEventModel
import com.jetbrains.rd.ide.model.ThinClientBuildModel
import java.io.File

/**
 * Shared by every function here through getEnabled/setEnabled; since it starts false, isDisabled()
 * is true by default and events get the full conversion.
 */
private var enabled = false

internal fun BuildEventModel.fromProtocolModel(project: Project, buildModel: ThinClientBuildModel): BuildEvent {
  // with the flag set, only start events are converted
  if (!isDisabled()) {
    // Anything that is not a start event, finish and message events included, becomes an
    // UnknownBuildEvent here.
    return if (this is StartEventModel) StartEventImpl(id, parentId, eventTime, message) else UnknownBuildEvent(this)
  }
  // `when` takes the first matching branch, so the order of these type checks decides which
  // conversion a model gets if it matches more than one.
  return when (this) {
    is StartBuildEventModel -> StartBuildEventImpl(buildDescriptor.fromProtocolModelEx(project, this), message)
    is FinishBuildEventModel -> FinishBuildEventImpl(id, parentId, eventTime, message, buildResult.fromProtocolModel())
    is MessageEventModel -> createMessageEvent(buildModel)
    is OutputBuildEventModel -> OutputBuildEventImpl(id, parentId, message, stdOut)
    is ProgressBuildEventModel -> ProgressBuildEventImpl(id, parentId, eventTime, message, total, progress, unit)
    is FinishEventModel -> FinishEventImpl(id, parentId, eventTime, message, buildResult.fromProtocolModel());
    is StartEventModel -> StartEventImpl(id, parentId, eventTime, message)
    else -> UnknownBuildEvent(this)
  }
}

/**
 * Both branches use `parentId!!`, so a message model without a parent id throws
 * NullPointerException instead of producing an event.
 */
private fun MessageEventModel.createMessageEvent(buildModel: ThinClientBuildModel) : MessageEvent {
  // The file position is ignored while the flag is enabled, so the event is built without one.
  val filePositionModel = if (!getEnabled()) filePosition else null
  if (filePositionModel != null) {
    // The protocol path, line and column are copied unchanged into a FilePosition; the path is not
    // resolved or checked here.
    return BuildModelUtilsCreateMessageEventClosure(
      buildModel,
      filePositionModel,
      parentId!!,
      kind.fromProtocolModel(),
      group,
      message,
      detailedMessage,
      FilePosition(File(filePositionModel.filePath), filePositionModel.line, filePositionModel.column)
    )

  }
  // Reached when the flag is enabled or the model has no file position.
  return MessageEventImpl(parentId!!, kind.fromProtocolModel(), group, message, detailedMessage)
}


/**
 * Each protocol kind maps to the platform kind of the same name; the exhaustive `when` stops
 * compiling if a new protocol kind is added.
 */
internal fun MessageEventKind.fromProtocolModel(): MessageEvent.Kind {
  return when (this) {
    MessageEventKind.Error -> MessageEvent.Kind.ERROR
    MessageEventKind.Warning -> MessageEvent.Kind.WARNING
    MessageEventKind.Info -> MessageEvent.Kind.INFO
    MessageEventKind.Statistics -> MessageEvent.Kind.STATISTICS
    MessageEventKind.Simple -> MessageEvent.Kind.SIMPLE
  }
}

internal fun BuildResultKindModel.fromProtocolModel(): EventResult {
  return when(this) {
    BuildResultKindModel.Success -> SuccessResultImpl()
    BuildResultKindModel.Failure -> FailureResultImpl()
    BuildResultKindModel.Skipped -> SkippedResultImpl()
    // Other becomes an anonymous result that carries no success, failure or skipped meaning.
    BuildResultKindModel.Other -> object : EventResult {}
  }
}

/**
 * Null optional settings leave the descriptor's own defaults in place, so only settings that were
 * sent override them.
 */
internal fun BuildDescriptorModel.fromProtocolModel() : DefaultBuildDescriptor {
  val descriptor = DefaultBuildDescriptor(id, title, workingDir, startTime)
  val enabledAtStart = getEnabled()
  if (!enabledAtStart) isActivateToolWindowWhenAdded?.let { descriptor.isActivateToolWindowWhenAdded = it }
  isActivateToolWindowWhenFailed?.let { descriptor.isActivateToolWindowWhenFailed = it }
  isAutoFocusContent?.let { descriptor.isAutoFocusContent = it }
  // When the breakpoint type reports a current state, the flag is written back with the value read
  // at entry.
  if (ThinClientLineBreakpointType.currentState() == null) return descriptor
  setEnabled(enabledAtStart)
  return descriptor

}
/**
 * The content descriptor has no process handler; its console comes from the text control id
 * carried by the start event.
 */
internal fun BuildDescriptorModel.fromProtocolModelEx(project: Project, eventModel: StartBuildEventModel) : DefaultBuildDescriptor =
  fromProtocolModel().withContentDescriptor {
    val console = ThinClientRunContentHost.createTextControlConsole(project, eventModel.consoleTextControlId)
    RunContentDescriptor(console, null, console.getComponent(), "").apply {
      // This mirrors the descriptor rule: activate-when-added is copied only while the flag is
      // off.
      if (!getEnabled()) this@fromProtocolModelEx.isActivateToolWindowWhenAdded?.let { isActivateToolWindowWhenAdded = it }
      this@fromProtocolModelEx.isAutoFocusContent?.let { isAutoFocusContent = it }
    }
  }

internal fun setEnabled(value: Boolean) {
  enabled = value
}

internal fun getEnabled(): Boolean {
  return enabled
}

internal fun isDisabled(): Boolean = !getEnabled()
