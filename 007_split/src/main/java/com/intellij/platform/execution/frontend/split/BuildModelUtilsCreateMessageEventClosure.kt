package com.intellij.platform.execution.frontend.split

import com.intellij.build.FilePosition
import com.intellij.build.events.MessageEvent
import com.intellij.build.events.impl.FileMessageEventImpl
import com.jetbrains.rd.ide.model.FilePositionModel
import com.jetbrains.rd.ide.model.ThinClientBuildModel

/** A build message that points into a file, created by `createMessageEvent`; it keeps the backend's position model. */
internal class BuildModelUtilsCreateMessageEventClosure(
  val buildModel: ThinClientBuildModel,
  val filePositionModel: FilePositionModel,
  parentId: Any,
  kind: MessageEvent.Kind,
  group: String,
  message: String,
  detailedMessage: String?,
  filePosition: FilePosition,
) : FileMessageEventImpl(parentId, kind, group, message, detailedMessage, filePosition)
