// Stand-in for the IDE: the feature-usage statistics (FUS) event API: event fields, their values, vararg events and
// the input event that triggered one. The stand-in sends nothing: each event keeps what it was logged with.
package com.intellij.internal.statistic.eventLog.events

import java.awt.event.ActionEvent
import java.awt.event.InputEvent
import java.util.concurrent.CopyOnWriteArrayList

open class EventField<T> {
  infix fun with(data: T): EventPair<T> = EventPair(this, data)
}

class EventPair<T>(val field: EventField<T>, val data: T)

class VarargEventId {
  val logged: MutableList<List<EventPair<*>>> = CopyOnWriteArrayList()

  fun log(pairs: List<EventPair<*>>) {
    logged += pairs
  }
}

class FusInputEvent(val inputEvent: InputEvent?, val place: String?) {
  companion object {
    @JvmStatic
    fun from(event: ActionEvent?): FusInputEvent? = event?.let { FusInputEvent(null, null) }
  }
}
