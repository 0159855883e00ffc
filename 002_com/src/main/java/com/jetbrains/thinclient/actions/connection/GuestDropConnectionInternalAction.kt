package com.jetbrains.thinclient.actions.connection

import com.intellij.openapi.diagnostic.Logger

private val logger = Logger.getInstance(GuestDropConnectionInternalAction::class.java)

/** The internal actions that drop the guest's connection; its logger is above. */
class GuestDropConnectionInternalAction
