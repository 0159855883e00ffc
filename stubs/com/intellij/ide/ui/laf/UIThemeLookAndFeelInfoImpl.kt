// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the look and feel made from a UI theme.
package com.intellij.ide.ui.laf

import com.intellij.ide.ui.UITheme

open class UIThemeLookAndFeelInfoImpl(val theme: UITheme) {
  /** The editor color scheme that goes with the look and feel, if any. */
  open val editorSchemeId: String? get() = null
}
