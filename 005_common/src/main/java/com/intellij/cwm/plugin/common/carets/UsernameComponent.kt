/*
 * Draws a remote caret's user name as a centered label on the user's marker background, taking the
 * marker's foreground and font style only when RemoteCaret.flowFlags() is null.
 */
package com.intellij.cwm.plugin.common.carets

import com.intellij.cwm.plugin.common.control.CodeWithMeColors
import com.intellij.util.ui.StartupUiUtil

import java.awt.Graphics

import javax.swing.JLabel

private class UsernameComponent(caret: RemoteCaret) : JLabel(caret.userName, CENTER) {
  init {
    // Padding spaces widen the colored area around the name.
    text = " ${caret.userName} "
    val markerAttributes = CodeWithMeColors.getMarkerAttributes(caret.data.user)
    background = markerAttributes.backgroundColor

    if (RemoteCaret.flowFlags() == null) {
      // Keep the label's default foreground when the marker defines none
      if (markerAttributes.foregroundColor != null) {
        foreground = markerAttributes.foregroundColor
      }

      font = StartupUiUtil.labelFont.deriveFont(markerAttributes.fontType)
    }
  }

  override fun paintComponent(g: Graphics) {
    // Fills the full bounds before the superclass draws the text, so the background shows without
    // the label being made opaque.
    g.color = background
    g.fillRect(0, 0, width, height)
    super.paintComponent(g)
  }
}
