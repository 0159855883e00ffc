// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the UI-automation model of BeDSL controls, which
// the backend builds and the client draws.
package com.jetbrains.ide.model.uiautomation

import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.Signal
import java.awt.Color
import javax.swing.Icon

open class BeControl {
  val enabled: IProperty<Boolean> = Property(true)
  val tooltip: IProperty<String?> = Property(null)
  var margin: BeMargin? = null
  val visible: IProperty<Boolean> = Property(true)
  var textStyle: BeFontStyle? = null
  var minWidth: Int? = null
  var maxWidth: Int? = null
}

class BeMargin(val left: Int, val top: Int, val right: Int, val bottom: Int)

class RichText(val text: String, val foreground: Color? = null)

class BeLabel(val text: RichText) : BeControl() {
  /** The text shown now: [text], or the latest value of the property the label is bound to. */
  val shownText: IProperty<String> = Property(text.text)
}

class BeIcon : BeControl() {
  val icon: IProperty<Icon?> = Property(null)
}

/** A link that opens [url] in the client's browser, or fires [clicked]. */
class BeLink(val text: String, val url: String? = null) : BeControl() {
  val clicked: Signal<Unit> = Signal()
}

class BeGrid : BeControl() {
  val elements: IProperty<List<BeControl>> = Property(emptyList())
}

enum class ValidationStates { validationPassed, validationError }

class ValidationResult(val state: ValidationStates, val message: String? = null)

class BeTextBox : BeControl() {
  val text: IProperty<String> = Property("")
  val validationStyle: IProperty<ValidationStyle?> = Property(null)
  val validationResult: IProperty<ValidationResult> = Property(ValidationResult(ValidationStates.validationPassed))
}

class TextControlModel {
  val text: IProperty<String> = Property("")
}

class BeTextControlWithLanguage : BeControl() {
  val textControl: TextControlModel = TextControlModel()
}

enum class BeFontStyle { MONOSPACE }

enum class BeScrollbarPolicy { VERTICAL }

enum class BeSizingType { Fit, Fill }

class BeButton(val text: String) : BeControl() {
  val clicked: Signal<Unit> = Signal()
}

class BeCheckbox(val text: String) : BeControl() {
  val checked: IProperty<Boolean?> = Property(null)
}

class BeComboBox<T>(val values: List<T>, val items: List<BeControl>) : BeControl() {
  val selected: IProperty<T?> = Property(null)
}

class BeScrollablePanel(val content: BeControl) : BeControl()

class BeCollapsiblePanel(val title: String, val content: BeControl, expanded: Boolean) : BeControl() {
  val isExpanded: IProperty<Boolean> = Property(expanded)
}
