package com.jetbrains.thinclient.diagnostics

/** The thin client's listener of the backend's log requests; the logger of `GetLogsModelListenerKt.kt` is named after it. */
class GetLogsModelListener
