package com.jetbrains.thinclient.logging

/** The category of the thin client's connection diagnostics log ([LoggerHolder.logger]). */
class ConnectionDiagnostics
