// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): BeDSL helpers that fold a control into a
// collapsible panel and show or hide it.
package com.jetbrains.rd.ui.bedsl.extensions

import com.jetbrains.ide.model.uiautomation.BeCollapsiblePanel
import com.jetbrains.ide.model.uiautomation.BeControl

fun BeControl.inCollapsiblePanel(title: String, isExpanded: Boolean): BeCollapsiblePanel = BeCollapsiblePanel(title, this, isExpanded)

fun BeControl.setVisibility(visible: Boolean) = this.visible.set(visible)
