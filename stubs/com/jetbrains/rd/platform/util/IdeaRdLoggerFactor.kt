// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the factory that routes rd logging to the IDE log.
package com.jetbrains.rd.platform.util

import com.jetbrains.rd.util.ILoggerFactory
import com.jetbrains.rd.util.LogLevel
import com.jetbrains.rd.util.Logger

object IdeaRdLoggerFactor : ILoggerFactory {
  override fun getLogger(category: String): Logger = object : Logger {
    private val ideLog = com.intellij.openapi.diagnostic.Logger.getInstance(category)

    override fun isEnabled(level: LogLevel): Boolean = when (level) {
      LogLevel.Trace -> ideLog.isTraceEnabled
      LogLevel.Debug -> ideLog.isDebugEnabled
      else -> true
    }

    override fun log(level: LogLevel, message: Any?, throwable: Throwable?) {
      when (level) {
        LogLevel.Trace -> ideLog.trace(message?.toString())
        LogLevel.Debug -> ideLog.debug(message?.toString())
        LogLevel.Info -> ideLog.info(message?.toString())
        LogLevel.Warn -> ideLog.warn(message?.toString(), throwable)
        LogLevel.Error, LogLevel.Fatal -> ideLog.error(message?.toString(), throwable)
      }
    }
  }
}
