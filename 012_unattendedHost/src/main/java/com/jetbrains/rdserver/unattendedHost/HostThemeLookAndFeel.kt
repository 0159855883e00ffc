package com.jetbrains.rdserver.unattendedHost

import com.intellij.ide.ui.UITheme
import com.intellij.ide.ui.laf.UIThemeLookAndFeelInfoImpl
import com.intellij.openapi.editor.colors.EditorColorsScheme

/**
 * Look and feel for the host theme whose editor scheme id is the name of the given color scheme, if any.
 */
class HostThemeLookAndFeel(uiTheme: UITheme, private val scheme: EditorColorsScheme?) : UIThemeLookAndFeelInfoImpl(uiTheme) {
  override val editorSchemeId: String?
    get() {
      if (UnattendedHostRemoteControlHandler.getForwardedPortUiData() != null) {
        return null
      }
      if (scheme == null) return null

      return scheme.name
    }
}
