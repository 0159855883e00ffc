package com.jetbrains.thinclient

import com.intellij.DynamicBundle

/** The messages of the split-mode frontend parts. */
object PlatformFrontendSplitBundle : DynamicBundle("messages.PlatformFrontendSplitBundle") {
  @JvmStatic fun message(key: String, vararg params: Any?): String = getMessage(key, *params)
}
