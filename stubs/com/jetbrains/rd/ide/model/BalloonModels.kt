// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the rd models of a balloon the client shows, its settings, and where it shows.
package com.jetbrains.rd.ide.model

import com.jetbrains.ide.model.uiautomation.BeBehaviorControl
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.ISignal
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.Signal
import com.jetbrains.rd.util.reactive.ViewableMap

enum class BePopupPosition { Below, Above, AtLeft, AtRight }

open class BePopupPositionContext(val preferredPosition: BePopupPosition?)

class BePopupPositionEditorContext(val textControlId: TextControlId, preferredPosition: BePopupPosition?) : BePopupPositionContext(preferredPosition)

class BeEditorAnchor(val line: Int, val column: Int, val leansForward: Boolean)

class BePopupPositionEditorAnchorContext(val anchor: BeEditorAnchor, val textControlId: TextControlId, preferredPosition: BePopupPosition?)
  : BePopupPositionContext(preferredPosition)

class BePopupPositionEditorGutterContext(val line: Int, val textControlId: TextControlId, preferredPosition: BePopupPosition?)
  : BePopupPositionContext(preferredPosition)

class BeBalloonSettings(val title: String?)

class BeBalloon(val content: BeBehaviorControl, val settings: BeBalloonSettings) {
  val context: IProperty<BePopupPositionContext?> = Property(null)
  val hideWithResult: ISignal<Boolean> = Signal()
  val updateLayout: ISignal<Unit> = Signal()
}

/** The popups of a client's UI. */
class BePopupUiModel {
  val beBalloons: ViewableMap<Int, BeBalloon> = ViewableMap()
}
