// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): BeDSL grids (rows of controls, and rows of
// spanned cells), scrollable panels, and the controls bound to reactive properties that they hold.
package com.jetbrains.rd.ui.bedsl.dsl

import com.jetbrains.ide.model.uiautomation.BeCheckbox
import com.jetbrains.ide.model.uiautomation.BeComboBox
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeFontStyle
import com.jetbrains.ide.model.uiautomation.BeGrid
import com.jetbrains.ide.model.uiautomation.BeLabel
import com.jetbrains.ide.model.uiautomation.BeMargin
import com.jetbrains.ide.model.uiautomation.BeScrollablePanel
import com.jetbrains.ide.model.uiautomation.BeScrollbarPolicy
import com.jetbrains.ide.model.uiautomation.BeSizingType
import com.jetbrains.ide.model.uiautomation.RichText
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.IPropertyView
import com.jetbrains.rd.util.reactive.flowInto

/** Builds a grid of rows, one control each. */
class VerticalGridBuilder {
  internal val controls = ArrayList<BeControl>()

  fun row(init: () -> BeControl) {
    controls.add(init())
  }
}

/** Builds a grid of rows of cells sized by [BeSizingType]. */
class SpanGridBuilder {
  internal val controls = ArrayList<BeControl>()

  fun newRowChild(columnSize: BeSizingType, init: () -> BeControl) {
    controls.add(init())
  }

  fun existingRowChild(columnSize: BeSizingType, init: () -> BeControl) {
    controls.add(init())
  }
}

fun verticalGrid(init: VerticalGridBuilder.() -> Unit): BeGrid =
  BeGrid().also { it.elements.set(VerticalGridBuilder().apply(init).controls) }

fun verticalGrid(columnsTemplate: String, init: SpanGridBuilder.() -> Unit): BeGrid =
  BeGrid().also { it.elements.set(SpanGridBuilder().apply(init).controls) }

fun scrollablePanel(scrollbarPolicy: BeScrollbarPolicy, init: () -> BeControl): BeScrollablePanel = BeScrollablePanel(init())

fun label(text: IPropertyView<String>, lifetime: Lifetime): BeLabel =
  BeLabel(RichText(text.value)).also { text.flowInto(lifetime, it.shownText) }

fun checkbox(text: String, dataContext: IProperty<Boolean>, lifetime: Lifetime): BeCheckbox = BeCheckbox(text).also { box ->
  dataContext.advise(lifetime) { box.checked.set(it) }
  box.checked.advise(lifetime) { if (it != null) dataContext.set(it) }
}

fun <T> combobox(property: IProperty<T>, lifetime: Lifetime, values: List<T>, render: (T) -> BeControl): BeComboBox<T> =
  BeComboBox(values, values.map(render)).also { box ->
    property.advise(lifetime) { box.selected.set(it) }
    box.selected.advise(lifetime) { if (it != null) property.set(it) }
  }

fun <T : BeControl> T.withMargin(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0): T =
  apply { margin = BeMargin(left, top, right, bottom) }

fun <T : BeControl> T.withCustomTextStyle(style: BeFontStyle): T = apply { textStyle = style }

fun <T : BeControl> T.withMinSize(minWidth: Int): T = apply { this.minWidth = minWidth }

fun <T : BeControl> T.withMaxSize(maxWidth: Int): T = apply { this.maxWidth = maxWidth }
