// Stand-in for the IDE: IdeBundle, the platform's own message bundle (no properties file here: a key stands for itself).
package com.intellij.ide

import com.intellij.DynamicBundle

object IdeBundle : DynamicBundle("messages.IdeBundle") {
  @JvmStatic
  fun message(key: String, vararg params: Any?): String = getMessage(key, *params)
}
