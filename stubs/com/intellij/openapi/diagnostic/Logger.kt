// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the IDE log, written to standard error
// through java.util.logging.
package com.intellij.openapi.diagnostic

import java.util.logging.Level

class Logger private constructor(private val delegate: java.util.logging.Logger) {
  val isDebugEnabled: Boolean get() = delegate.isLoggable(Level.FINE)
  val isTraceEnabled: Boolean get() = delegate.isLoggable(Level.FINER)

  fun trace(message: String?) = delegate.finer(message)
  fun debug(message: String?) = delegate.fine(message)
  fun debug(message: String?, t: Throwable?) = delegate.log(Level.FINE, message, t)
  @JvmName("isDebugEnabledCall") fun isDebugEnabled(): Boolean = isDebugEnabled
  fun debug(t: Throwable) = delegate.log(Level.FINE, t.message, t)
  fun info(message: String?) = delegate.info(message)
  fun info(message: String?, t: Throwable?) = delegate.log(Level.INFO, message, t)
  fun warn(message: String?) = delegate.warning(message)
  fun warn(message: String?, t: Throwable?) = delegate.log(Level.WARNING, message, t)
  fun warn(t: Throwable) = delegate.log(Level.WARNING, t.message, t)
  fun error(message: String?) = delegate.severe(message)
  fun error(message: String?, t: Throwable?) = delegate.log(Level.SEVERE, message, t)
  fun error(t: Throwable) = delegate.log(Level.SEVERE, t.message, t)

  companion object {
    @JvmStatic fun getInstance(category: Class<*>): Logger = Logger(java.util.logging.Logger.getLogger(category.name))
    @JvmStatic fun getInstance(category: String): Logger = Logger(java.util.logging.Logger.getLogger(category))
  }
}

inline fun <reified T : Any> logger(): Logger = Logger.getInstance(T::class.java)

inline fun Logger.debug(lazyMessage: () -> String) {
  if (isDebugEnabled) debug(lazyMessage())
}

/** An exception that steers control flow and is not logged as an error. */
interface ControlFlowException

inline fun <reified T : Any> T.thisLogger(): Logger = Logger.getInstance(T::class.java)

inline fun Logger.trace(lazyMessage: () -> String) {
  if (isTraceEnabled) trace(lazyMessage())
}

/** The value, or null after logging the failure. */
fun <T> Result<T>.getOrLogException(logger: Logger): T? = onFailure { logger.error(it) }.getOrNull()
