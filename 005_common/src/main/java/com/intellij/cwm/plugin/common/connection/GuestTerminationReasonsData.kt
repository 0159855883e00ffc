package com.intellij.cwm.plugin.common.connection

import com.jetbrains.codeWithMe.model.GuestTerminationReason

/** Why the host ended a guest's session, with the host's message if it gave one. */
data class GuestTerminationReasonsData(val reason: GuestTerminationReason, val message: String? = null)
