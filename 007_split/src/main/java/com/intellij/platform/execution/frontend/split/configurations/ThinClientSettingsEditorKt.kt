/*
 * Turns a protocol settings editor model into a SettingsEditor by checking its runtime type.
 */
@file:JvmName("ThinClientSettingsEditorKt")

package com.intellij.platform.execution.frontend.split.configurations

import com.intellij.openapi.options.SettingsEditor
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.SettingsEditorGroupModel
import com.jetbrains.codeWithMe.model.SettingsEditorModelBase
import com.jetbrains.codeWithMe.model.SimpleSettingsEditorModel
import com.jetbrains.rd.util.lifetime.Lifetime

/**
 * A simple model becomes a single ThinClientSettingsEditor, and a group model becomes a
 * ThinClientSettingsEditorGroup. The project is used only for the group.
 */
internal fun <T> SettingsEditorModelBase.toSettingsEditor(lifetime: Lifetime, project: Project): SettingsEditor<T> {
  if (this is SimpleSettingsEditorModel) {
    return ThinClientSettingsEditor(lifetime, this)
  }
  else if (this is SettingsEditorGroupModel) {
    return ThinClientSettingsEditorGroup(lifetime, project, this)
  }

  // Any other subtype of SettingsEditorModelBase fails here, and the message names its class.
  throw IllegalArgumentException("Unknown model type: ${javaClass.name}")
}
