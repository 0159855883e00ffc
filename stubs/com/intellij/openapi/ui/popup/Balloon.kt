// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): balloons and popups. The stand-in has no
// screen: a popup keeps where it was shown.
package com.intellij.openapi.ui.popup

import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.openapi.Disposable
import com.intellij.ui.awt.RelativePoint
import com.intellij.util.messages.Topic
import com.intellij.util.ui.PositionTracker
import java.awt.Dimension
import java.awt.Rectangle
import javax.swing.JComponent
import javax.swing.JLayeredPane

interface Balloon : Disposable {
  enum class Position { below, above, atLeft, atRight }

  fun show(target: RelativePoint?, preferredPosition: Position?)
  fun show(pane: JLayeredPane?) {}
  fun showInCenterOf(component: JComponent?) {}
  fun show(tracker: PositionTracker<Balloon>?, preferredPosition: Position?) {}
  fun addListener(listener: JBPopupListener) {}
  fun hide() {}
  fun hide(ok: Boolean) {}
  fun setAnimationEnabled(enabled: Boolean) {}
  fun wasFadedIn(): Boolean = false
  fun wasFadedOut(): Boolean = false
  fun isDisposed(): Boolean = false
  fun setTitle(title: String?) {}
  fun revalidate() {}
  fun revalidate(tracker: PositionTracker<Balloon>) {}
  fun setBounds(bounds: Rectangle?) {}
  fun getPreferredSize(): Dimension = Dimension()
  override fun dispose() {}
}

/** The IDE's own balloon: keeps where it was shown. */
class SimpleBalloon : Balloon {
  var shownAt: RelativePoint? = null
    private set

  override fun show(target: RelativePoint?, preferredPosition: Balloon.Position?) {
    shownAt = target
  }
}

/** Told when a popup is about to show and when it closed. */
interface JBPopupListener {
  fun beforeShown(event: LightweightWindowEvent) {}
  fun onClosed(event: LightweightWindowEvent) {}
}

class LightweightWindowEvent(val balloon: Balloon, val isOk: Boolean = false)

/** Told when a balloon shows. */
interface BalloonListener {
  fun balloonShown(balloon: Balloon)

  companion object {
    @JvmField val TOPIC: Topic<BalloonListener> = Topic(BalloonListener::class.java)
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
