package com.jetbrains.rd.platform.codeWithMe.permissions

/** How far a client may use the host's terminals. */
enum class TerminalAccessLevel { Disabled, Readonly, Full }
