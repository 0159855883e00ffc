package com.jetbrains.thinclient.connection

/** The starter of a thin-client session; the logger of this package's `LoggerHolder.kt` is named after it. */
class SessionStarter
