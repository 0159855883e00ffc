package com.jetbrains.rdserver.unattendedHost.customization.splitMode

/**
 * Holds the opaque action-timestamps flag that [EnterSplitModeWidgetIconClosure] reads; nothing sets it, so it
 * keeps its unset default.
 */
internal class EnterMonolithModeAction {
  companion object {
    private var actionTimestamps: Any? = null

    fun actionTimestamps(): Any? = actionTimestamps
  }
}
