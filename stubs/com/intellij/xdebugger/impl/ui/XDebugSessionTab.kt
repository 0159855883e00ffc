// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a debug session's tab and its watches view.
package com.intellij.xdebugger.impl.ui

import com.intellij.xdebugger.impl.frame.XWatchesViewImpl

class XDebugSessionTab(val watchesView: XWatchesViewImpl?)
