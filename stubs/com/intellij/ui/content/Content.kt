// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a tab of a tool window or of a run's layout.
package com.intellij.ui.content

import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.util.UserDataHolder
import com.intellij.openapi.util.UserDataHolderBase
import javax.swing.Icon
import javax.swing.JComponent

open class Content(val displayName: String?) : UserDataHolder by UserDataHolderBase() {
  var id: String? = null
    private set
  var component: JComponent? = null
    private set
  var icon: Icon? = null
    private set
  var preferredFocusableComponent: JComponent? = null
    private set
  var isCloseable: Boolean = true
  var actions: ActionGroup? = null
    private set
  var place: String? = null
    private set

  constructor(id: String, component: JComponent, displayName: String, icon: Icon?, preferredFocusableComponent: JComponent?) : this(displayName) {
    this.id = id
    this.component = component
    this.icon = icon
    this.preferredFocusableComponent = preferredFocusableComponent
  }

  fun setActions(actions: ActionGroup, place: String, contextComponent: JComponent?) {
    this.actions = actions
    this.place = place
  }
}
