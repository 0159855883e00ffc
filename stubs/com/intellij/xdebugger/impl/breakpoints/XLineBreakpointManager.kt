// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the data key of the line a gutter breakpoint action is on.
package com.intellij.xdebugger.impl.breakpoints

import com.intellij.openapi.actionSystem.DataKey

class XLineBreakpointManager {
  companion object {
    @JvmField val BREAKPOINT_LINE_KEY: DataKey<Int> = DataKey.create("xdebugger.breakpoint.line")
  }
}
