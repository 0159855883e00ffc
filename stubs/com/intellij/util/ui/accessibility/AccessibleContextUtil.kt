// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): accessible names made of parts.
package com.intellij.util.ui.accessibility

object AccessibleContextUtil {
  /** The two parts joined by the separator; an empty or missing part is left out. */
  @JvmStatic fun combineAccessibleStrings(first: String?, separator: String, second: String?): String? = when {
    first.isNullOrEmpty() -> second
    second.isNullOrEmpty() -> first
    else -> first + separator + second
  }
}
