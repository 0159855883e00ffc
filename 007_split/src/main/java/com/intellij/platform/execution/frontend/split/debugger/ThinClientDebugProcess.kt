package com.intellij.platform.execution.frontend.split.debugger

import com.intellij.xdebugger.XDebugProcess
import com.intellij.xdebugger.XDebugSession
import com.jetbrains.codeWithMe.model.DebugSessionModel

/** The client's side of a debug session that runs on the backend. */
class ThinClientDebugProcess(session: XDebugSession, val sessionModel: DebugSessionModel) : XDebugProcess(session)
