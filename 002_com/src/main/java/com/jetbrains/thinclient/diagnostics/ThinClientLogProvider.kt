package com.jetbrains.thinclient.diagnostics

import com.intellij.openapi.diagnostic.Logger

private val LOG: Logger = Logger.getInstance(ThinClientLogProvider::class.java)

/** Provides the thin client's additional log files; its logger is above. */
class ThinClientLogProvider
