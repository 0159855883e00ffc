package com.intellij.platform.execution.frontend.split

import com.intellij.build.events.BuildEvent
import com.jetbrains.rd.ide.model.BuildEventModel

/** A backend build event of a kind the client does not convert: only its id, parent, time and message are kept. */
internal class UnknownBuildEvent(val model: BuildEventModel) : BuildEvent {
  override val id: Any get() = model.id
  override val parentId: Any? get() = model.parentId
  override val eventTime: Long get() = model.eventTime
  override val message: String get() = model.message
}
