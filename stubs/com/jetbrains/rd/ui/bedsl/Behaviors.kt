// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): BeDSL behaviours: a shortcut or double click on a control runs an action on the backend.
package com.jetbrains.rd.ui.bedsl

import com.intellij.openapi.actionSystem.ShortcutSet
import com.jetbrains.ide.model.uiautomation.BeBehaviorControl
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.util.lifetime.Lifetime

fun BeControl.withCustomShortcut(lifetime: Lifetime, shortcut: ShortcutSet, consume: Boolean, action: () -> Unit): BeBehaviorControl =
  (this as? BeBehaviorControl ?: BeBehaviorControl(this)).also { it.shortcuts[shortcut] = action }

fun BeControl.withDoubleClick(lifetime: Lifetime, action: () -> Unit): BeBehaviorControl =
  (this as? BeBehaviorControl ?: BeBehaviorControl(this)).also { it.doubleClick = action }
