// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): text of exceptions.
package com.intellij.util

object ExceptionUtil {
  @JvmStatic fun getThrowableText(t: Throwable): String = t.stackTraceToString()
}
