package com.jetbrains.codeWithMe.auth

/** A token of a guest's session with the host. */
data class SessionToken(val value: String)
