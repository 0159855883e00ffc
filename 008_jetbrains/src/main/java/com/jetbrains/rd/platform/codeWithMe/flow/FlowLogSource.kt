package com.jetbrains.rd.platform.codeWithMe.flow

/** Log category of the flow collectors. */
class FlowLogSource private constructor()
