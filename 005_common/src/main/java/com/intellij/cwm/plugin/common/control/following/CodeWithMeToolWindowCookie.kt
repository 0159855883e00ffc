package com.intellij.cwm.plugin.common.control.following

/** Marks a tool window that Code With Me opens by itself, for the lead, as opposed to one the user opens. */
object CodeWithMeToolWindowCookie {
  fun autoOpen(action: () -> Unit) = action()
}
