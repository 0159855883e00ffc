// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): balloons and popups. The stand-in has no
// screen: a popup keeps where it was shown.
package com.intellij.openapi.ui.popup

import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.ui.awt.RelativePoint

class Balloon {
  enum class Position { below, above, atLeft, atRight }

  var shownAt: RelativePoint? = null
    private set

  fun show(point: RelativePoint, position: Position) {
    shownAt = point
  }
}

class BalloonBuilder {
  var hideOnClickOutside: Boolean = false
    private set
  var showCallout: Boolean = true
    private set
  var hideOnLinkClick: Boolean = false
    private set

  fun setHideOnClickOutside(value: Boolean): BalloonBuilder = apply { hideOnClickOutside = value }
  fun setShowCallout(value: Boolean): BalloonBuilder = apply { showCallout = value }
  fun setHideOnLinkClick(value: Boolean): BalloonBuilder = apply { hideOnLinkClick = value }
}

/** A popup menu of a group's actions. */
class ListPopup(val title: String?, val group: ActionGroup, val dataContext: DataContext) {
  var shownAt: RelativePoint? = null
    private set

  fun show(point: RelativePoint) {
    shownAt = point
  }
}

@Service
class JBPopupFactory {
  fun createActionGroupPopup(title: String?, group: ActionGroup, dataContext: DataContext, selectionAid: Any?,
                             showDisabledActions: Boolean): ListPopup = ListPopup(title, group, dataContext)

  companion object {
    @JvmStatic fun getInstance(): JBPopupFactory = service()
  }
}
