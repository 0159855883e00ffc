// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the watches view of a debug session.
package com.intellij.xdebugger.impl.frame

import com.intellij.xdebugger.impl.ui.tree.XDebuggerTree

class XWatchesViewImpl(val tree: XDebuggerTree)
