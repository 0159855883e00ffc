package com.intellij.cwm.plugin

import com.intellij.DynamicBundle

/** The messages of the host side of Code With Me. */
object CodeWithMeBackendBundle : DynamicBundle("messages.CodeWithMeBackendBundle") {
  fun message(key: String, vararg params: Any?): String = getMessage(key, *params)
}
