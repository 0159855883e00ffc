// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a tab of a tool window or of a run's layout.
package com.intellij.ui.content

import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.util.UserDataHolder
import com.intellij.openapi.util.UserDataHolderBase
import javax.swing.Icon
import javax.swing.JComponent
import javax.swing.JPanel

class Content(val id: String, val component: JComponent, val displayName: String, val icon: Icon?, val preferredFocusableComponent: JComponent?)
  : UserDataHolder by UserDataHolderBase() {
  /** A tab known by its name alone (a terminal tab). */
  constructor(displayName: String) : this(displayName, JPanel(), displayName, null, null)

  var isCloseable: Boolean = true
  var actions: ActionGroup? = null
    private set
  var place: String? = null
    private set

  fun setActions(actions: ActionGroup, place: String, contextComponent: JComponent?) {
    this.actions = actions
    this.place = place
  }
}
