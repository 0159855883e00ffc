// Stand-in for the IDE: AccessibleAnnouncerUtil, screen-reader announcements (none in the stand-in).
package com.intellij.util.ui.accessibility

import java.awt.Component

object AccessibleAnnouncerUtil {
  @JvmStatic
  fun isAnnouncingAvailable(): Boolean = false

  @JvmStatic
  fun announce(component: Component?, message: String?, interruptCurrentOutput: Boolean) {}
}
