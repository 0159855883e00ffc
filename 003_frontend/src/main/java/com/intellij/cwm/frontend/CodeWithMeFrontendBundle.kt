package com.intellij.cwm.frontend

import com.intellij.DynamicBundle

/** The messages of the guest side of Code With Me. */
object CodeWithMeFrontendBundle : DynamicBundle("messages.CodeWithMeFrontendBundle") {
  fun message(key: String, vararg params: Any?): String = getMessage(key, *params)
}
