package com.jetbrains.codeWithMe.model

/** Why the host ends a guest's session (the names of the other reasons are in no file of this code base). */
enum class GuestTerminationReason { FREE_SESSION_ENDED, KICKED_BY_HOST, HOST_SESSION_ENDED, HOST_EXIT }
