// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): an editor of settings (a run configuration's),
// and a group of such editors shown as tabs.
package com.intellij.openapi.options

import javax.swing.JComponent

abstract class SettingsEditor<Settings> {
  abstract fun resetEditorFrom(s: Settings)
  abstract fun applyEditorTo(s: Settings)
  abstract fun createEditor(): JComponent

  val component: JComponent by lazy { createEditor() }
}

open class SettingsEditorGroup<T> : SettingsEditor<T>() {
  val editors: MutableList<Pair<String, SettingsEditor<T>>> = ArrayList()

  fun addEditor(name: String, editor: SettingsEditor<T>) {
    editors.add(name to editor)
  }

  override fun resetEditorFrom(s: T) = editors.forEach { it.second.resetEditorFrom(s) }
  override fun applyEditorTo(s: T) = editors.forEach { it.second.applyEditorTo(s) }
  override fun createEditor(): JComponent = javax.swing.JTabbedPane().also { tabs -> editors.forEach { tabs.addTab(it.first, it.second.component) } }
}
