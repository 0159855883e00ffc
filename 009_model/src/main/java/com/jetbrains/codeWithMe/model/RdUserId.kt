package com.jetbrains.codeWithMe.model

/** A user of a Code With Me session, by the value of their client id. */
data class RdUserId(val clientIdValue: String)
