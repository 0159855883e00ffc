package com.jetbrains.rdserver.actions

/** The pieces of one action's data context. */
class ActionTimestampSet(val timestamps: List<ActionTimestamp<*>>)
