// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the popup factory; the editor position a popup is anchored to.
package com.intellij.ui.popup

import com.intellij.openapi.editor.VisualPosition
import com.intellij.openapi.util.Key

object PopupFactoryImpl {
  @JvmField val ANCHOR_POPUP_POSITION: Key<VisualPosition> = Key.create("popup.anchor.position")
}
