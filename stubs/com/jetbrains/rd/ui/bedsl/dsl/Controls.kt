// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): BeDSL, the builders of BeControls bound to
// reactive properties.
package com.jetbrains.rd.ui.bedsl.dsl

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeGrid
import com.jetbrains.ide.model.uiautomation.BeIcon
import com.jetbrains.ide.model.uiautomation.BeLabel
import com.jetbrains.ide.model.uiautomation.BeMargin
import com.jetbrains.ide.model.uiautomation.BeTextBox
import com.jetbrains.ide.model.uiautomation.RichText
import com.jetbrains.ide.model.uiautomation.ValidationResult
import com.jetbrains.rd.ui.bedsl.dsl.util.ValidationCheckResult
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.IPropertyView
import com.jetbrains.rd.util.reactive.flowInto
import javax.swing.Icon

/** A text box whose text and [dataContext] follow each other. */
fun textBox(dataContext: IProperty<String>, lifetime: Lifetime): BeTextBox = BeTextBox().also {
  dataContext.flowInto(lifetime, it.text)
  it.text.flowInto(lifetime, dataContext)
}

/** Checks each text the user enters with [rule]. */
fun BeTextBox.withValidationRule(lifetime: Lifetime, rule: (String) -> ValidationCheckResult): BeTextBox = apply {
  text.change.advise(lifetime) { rule(it).let { result -> validationResult.set(ValidationResult(result.states, result.message)) } }
}

fun icon(lifetime: Lifetime, icon: IPropertyView<Icon?>): BeIcon = BeIcon().also { icon.flowInto(lifetime, it.icon) }

fun label(text: String): BeControl = BeLabel(RichText(text))

fun RichText.richText(): BeControl = BeLabel(this)

fun BeControl.withMargin(margin: BeMargin): BeControl = apply { this.margin = margin }

fun horizontalGrid(init: BeGrid.() -> Unit): BeGrid = BeGrid().apply(init)

fun BeGrid.setElement(element: BeControl) = elements.set(listOf(element))
