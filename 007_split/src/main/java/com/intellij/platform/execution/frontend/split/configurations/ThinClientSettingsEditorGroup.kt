/*
 * Builds a settings editor group with one named editor for each entry in the protocol model, all
 * sharing one lifetime.
 */
package com.intellij.platform.execution.frontend.split.configurations

import com.intellij.openapi.options.SettingsEditorGroup
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.SettingsEditorGroupModel
import com.jetbrains.rd.util.lifetime.Lifetime

internal class ThinClientSettingsEditorGroup<T>(
  lifetime: Lifetime,
  project: Project,
  model: SettingsEditorGroupModel
) : SettingsEditorGroup<T>() {
  init {
    for (editor in model.editors) {
      // Editors are added in the order the model lists them, under the names the model gives.
      addEditor(editor.name, ThinClientSettingsEditor(lifetime, editor.editor))
    }
  }
}
