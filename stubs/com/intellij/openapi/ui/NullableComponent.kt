// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a component that may stand for nothing.
package com.intellij.openapi.ui

import java.awt.Component

interface NullableComponent {
  fun isNull(): Boolean

  object Check {
    @JvmStatic fun isNull(c: Component?): Boolean = c == null || c is NullableComponent && c.isNull()
  }
}
