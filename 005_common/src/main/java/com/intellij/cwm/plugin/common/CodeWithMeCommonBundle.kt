package com.intellij.cwm.plugin.common

import com.intellij.DynamicBundle

/** The messages shared by the host and guest sides of Code With Me. */
object CodeWithMeCommonBundle : DynamicBundle("messages.CodeWithMeCommonBundle") {
  fun message(key: String, vararg params: Any?): String = getMessage(key, *params)
}
