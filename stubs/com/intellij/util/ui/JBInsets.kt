// Stand-in for the IDE: JBInsets, insets that may be computed when read.
package com.intellij.util.ui

import java.awt.Insets
import java.util.function.Supplier

open class JBInsets(top: Int, left: Int, bottom: Int, right: Int) : Insets(top, left, bottom, right) {
  companion object {
    @JvmStatic
    fun create(supplier: Supplier<Insets>, defaultValue: Insets): JBInsets =
      (runCatching { supplier.get() }.getOrNull() ?: defaultValue).let { JBInsets(it.top, it.left, it.bottom, it.right) }
  }
}
