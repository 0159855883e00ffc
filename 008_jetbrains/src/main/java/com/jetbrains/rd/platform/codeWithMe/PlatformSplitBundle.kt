package com.jetbrains.rd.platform.codeWithMe

import com.intellij.DynamicBundle

/** The messages of the split-mode platform parts. */
object PlatformSplitBundle : DynamicBundle("messages.PlatformSplitBundle") {
  fun message(key: String, vararg params: Any?): String = getMessage(key, *params)
}
