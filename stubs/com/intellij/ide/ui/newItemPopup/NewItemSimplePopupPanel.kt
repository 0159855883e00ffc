// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the panel of a "new item" popup: a name field (and a list), applied by its action.
package com.intellij.ide.ui.newItemPopup

import com.intellij.util.Consumer
import java.awt.event.InputEvent
import javax.swing.JPanel

open class NewItemSimplePopupPanel : JPanel() {
  var applyAction: Consumer<InputEvent?> = Consumer {}
}
