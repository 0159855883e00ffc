// Stand-in for the IDE's rd protocol model (shipped with the IntelliJ Platform): a backend text control shown by a
// client editor, and the breadcrumbs the backend computes for it.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.IRdCall
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.Property

/** Asks the backend for the crumbs at [offset]. */
data class CrumbSession(val offset: Int, val id: Int)

/** A Swing action event, sent to the backend. */
data class CrumbActionEvent(val id: Int, val command: String?, val `when`: Long, val modifiers: Int)

/** An action the backend offers on a crumb; [actionExecute] runs it there. */
class CrumbAction(val name: String, val actionExecute: IRdCall<CrumbActionEvent, Unit>)

class TextControlModel(val id: TextControlId) {
  val crumbsSession: IProperty<CrumbSession?> = Property(null)
}
