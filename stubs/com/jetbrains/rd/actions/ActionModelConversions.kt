// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): an action's presentation as an rd model.
package com.jetbrains.rd.actions

import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.Presentation
import com.jetbrains.rd.ide.model.ActionPresentationModel

fun Presentation.toModel(@Suppress("UNUSED_PARAMETER") action: AnAction): ActionPresentationModel =
  ActionPresentationModel(text, description, isEnabled, isVisible)
