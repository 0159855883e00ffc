package com.intellij.platform.execution.frontend.split.configurations

import com.intellij.openapi.options.SettingsEditor
import com.jetbrains.codeWithMe.model.SimpleSettingsEditorModel
import com.jetbrains.rd.ui.bindable.getView
import com.jetbrains.rd.util.lifetime.Lifetime
import javax.swing.JComponent

/** A settings editor of the backend: it shows the backend's control, and applies and resets on the backend. */
internal class ThinClientSettingsEditor<T>(private val lifetime: Lifetime, private val model: SimpleSettingsEditorModel) : SettingsEditor<T>() {
  override fun resetEditorFrom(s: T) = model.reset.fire(Unit)

  override fun applyEditorTo(s: T) = model.apply.fire(Unit)

  override fun createEditor(): JComponent = model.control.getView(lifetime)
}
