// Stand-in for the IDE: StringUtil, the platform's string helpers (called members only).
package com.intellij.openapi.util.text

object StringUtil {
  @JvmStatic
  fun isEmpty(s: String?): Boolean = s.isNullOrEmpty()

  @JvmStatic
  fun isEmptyOrSpaces(s: String?): Boolean = s.isNullOrBlank()
}
