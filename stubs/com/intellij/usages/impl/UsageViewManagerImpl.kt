// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the IDE's usage view manager.
package com.intellij.usages.impl

import com.intellij.usages.Usage
import com.intellij.usages.UsageTarget

class UsageViewManagerImpl {
  companion object {
    /** Whether [usage] is one of the searched targets themselves. */
    @JvmStatic
    fun isSelfUsage(usage: Usage, searchFor: Array<UsageTarget>): Boolean = searchFor.any { it === usage }
  }
}
