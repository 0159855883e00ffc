// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a plug-in's message bundle, read from its
// properties file; a key the file lacks stands for itself.
package com.intellij

import java.text.MessageFormat
import java.util.ResourceBundle

open class DynamicBundle(private val path: String) {
  private val bundle: ResourceBundle? by lazy { runCatching { ResourceBundle.getBundle(path) }.getOrNull() }

  fun getMessage(key: String, vararg params: Any?): String =
    MessageFormat.format(bundle?.takeIf { it.containsKey(key) }?.getString(key) ?: key, *params)
}
