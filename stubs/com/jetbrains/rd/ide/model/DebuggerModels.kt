// Stand-in for the generated rd protocol model of the debugger: the debug sessions the host shows to the client.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.util.reactive.IMutableViewableSet
import com.jetbrains.rd.util.reactive.ViewableSet

class XDebugSessionModel(val id: Int)

class XDebuggerManagerModel {
  val sessions: IMutableViewableSet<XDebugSessionModel> = ViewableSet()
}
