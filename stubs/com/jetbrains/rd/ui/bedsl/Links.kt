// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): BeDSL links, to a URL or to an action, and buttons.
package com.jetbrains.rd.ui.bedsl

import com.jetbrains.ide.model.uiautomation.BeButton
import com.jetbrains.ide.model.uiautomation.BeLink
import com.jetbrains.rd.util.lifetime.Lifetime

fun link(text: String, lifetime: Lifetime, url: String): BeLink = BeLink(text, url)

fun link(text: String, lifetime: Lifetime, action: () -> Unit): BeLink = BeLink(text).also { it.clicked.advise(lifetime) { action() } }

fun button(text: String, lifetime: Lifetime, action: () -> Unit): BeButton = BeButton(text).also { it.clicked.advise(lifetime) { action() } }
