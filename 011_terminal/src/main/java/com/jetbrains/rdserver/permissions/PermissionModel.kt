package com.jetbrains.rdserver.permissions

import com.jetbrains.rd.platform.codeWithMe.permissions.TerminalAccessLevel

/** What a client may do. */
data class PermissionModel(val terminalAccess: TerminalAccessLevel)
