/*
 * Shows a floating pane over a component for the current follow or full-sync state, plus a
 * coloured frame while following or syncing. start attaches to the component's root layered pane
 * and adds the pane for each state value inside a lifetime bracket. It keeps the pane's content
 * and position current from the user manager or userForResume, and removes the pane when that
 * state's lifetime ends. getBounds supplies the shared geometry: the pane sits in the component's
 * bottom-right corner and the frame lines trace its edges.
 */
package com.intellij.cwm.plugin.common.control.following

import com.intellij.cwm.plugin.common.control.following.State.*
import com.intellij.cwm.plugin.common.control.getBackgroundColor
import com.intellij.cwm.plugin.common.toolbar.startFullSync
import com.intellij.cwm.plugin.common.users.UserManager
import com.intellij.ui.awt.RelativeRectangle
import com.intellij.util.ui.JBUI
import com.intellij.util.ui.UIUtil
import com.jetbrains.codeWithMe.model.RdUserModel
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.Property
import java.awt.Rectangle
import javax.swing.JComponent
import javax.swing.JLayeredPane

class StatePaneController(
  val userManager: UserManager,
  val state: IProperty<State>,
  val getTabThickness: () -> Int,
  private val userForResume: IProperty<RdUserModel?>
) {
  private val statePane = Property<StatePane?>(null)
  private val layeredPane = Property<JLayeredPane?>(null)

  /**
   * The resume callback acts only if the user is still in userManager.users, so a click for a user
   * who has left does nothing.
   */
  private val followingStoppedPane = FollowingStoppedPane { user -> if (userManager.users.contains(user)) userManager.startFollowing(user) }
  private val fullSyncStoppedPane = FullSyncStoppedPane { user -> if (userManager.users.contains(user)) startFullSync(userManager, user) }
  private val followingPane = FollowingPane({ userManager.stopFollowingOrSync() })

  private val top = createBorderLine()
  private val bottom = createBorderLine()
  private val left = createBorderLine()
  private val right = createBorderLine()

  private val fullSyncPane = FullSyncPane({ userManager.stopFollowingOrSync() })
  private val followedByPane = FollowedByPane()

  /**
   * Three pixels scaled for the screen. It sets the frame lines' width and how much getBounds
   * shrinks the rectangle.
   */
  private val borderThickness = JBUI.scale(3)

  private fun createBorderLine(): JComponent = StatePaneControllerCreateBorderLineClosure()

  /**
   * States with no pane map to null, and start then adds nothing for them.
   */
  private fun paneFor(st: State): StatePane? = when (st) {
    FULL_SYNC_STOPPED -> fullSyncStoppedPane
    FULL_SYNC -> fullSyncPane
    FOLLOWING -> followingPane
    FOLLOWED_BY -> followedByPane
    FOLLOWING_STOPPED -> followingStoppedPane
    else -> null
  }

  init {
    if (UserManager.getMarker() != null) {
      ActionPane.setTable(arrayOfNulls(2))
    }
  }

  fun start(component: JComponent, lifetime: Lifetime) {
    // This is null when the component has no root pane; the view below skips null values.
    if (layeredPane.value != UIUtil.getRootPane(component)?.layeredPane) {
      layeredPane.set(UIUtil.getRootPane(component)?.layeredPane)
    }

    state.view(lifetime) { _, st ->
      statePane.set(paneFor(st))
    }

    layeredPane.view(lifetime) { _, layer ->
      if (layer == null) return@view
      // Each state value gets its own lifetime stLT. Leaving a state runs the bracket's closing
      // block and ends every subscription made for that state.
      state.view(lifetime) { stLT, st ->
        val pane = paneFor(st) ?: return@view
        val view = pane.view
        val listener = StatePaneControllerStartListenerClosure2x1x1x1x1(this, component, layer, view)
        stLT.bracket({
                       // These are layer numbers for the added children. If a lead exists when the
                       // state starts, top and bottom go on 12 (the post-increment yields 12),
                       // left on 13, right on 14 and the pane on 15. With no lead yet, the pane
                       // takes 12. The counter keeps growing, so a later lead change adds the
                       // lines on higher layers.
                       var index = 12
                       if (st == FOLLOWING || st == FULL_SYNC) {
                           userManager.lead.view(stLT) { leadLT, user ->
                             if (user == null) return@view
                             top.background = getBackgroundColor(user)
                             bottom.background = getBackgroundColor(user)
                             left.background = getBackgroundColor(user)
                             right.background = getBackgroundColor(user)
                             // Integer constraints select the layer, not the child index
                             layer.add(top, Integer(index))
                             layer.add(bottom, Integer(index++))
                             layer.add(left, Integer(index++))
                             layer.add(right, Integer(index++))
                             updateBorderBounds(component, layer)
                             // The lines leave the layer when this lead value is replaced or the
                             // state lifetime ends.
                             leadLT.onTermination {
                               layer.remove(top)
                               layer.remove(bottom)
                               layer.remove(left)
                               layer.remove(right)
                             }
                           }
                       }

                       layer.add(view, Integer(index++))

                       // Refreshes the pane's content and re-places it, because its preferred size
                       // can change with the shown user or followers. A FullSyncPane matches no
                       // branch here.
                       when (pane) {
                         is FollowingPane ->
                           userManager.lead.advise(stLT) { _ ->
                             pane.setUser(userManager.lead.value)
                             updatePaneBounds(component, layer, view)
                           }
                         is FollowedByPane ->
                           userManager.followers.advise(stLT) { _ ->
                             pane.setFollowers(userManager.followers)
                             updatePaneBounds(component, layer, view)
                           }
                         is FollowingStoppedPane ->
                           userForResume.advise(stLT) { user ->
                                  pane.setUser(user)
                                  updatePaneBounds(component, layer, view)
                           }
                         is FullSyncStoppedPane ->
                           userForResume.advise(stLT) { user ->
                                  pane.setUser(user)
                                  updatePaneBounds(component, layer, view)
                           }
                       }

                       // The closing block undoes these additions, and the repaint clears the area
                       // the view covered.
                       component.addComponentListener(listener)
                     }, {
                       component.removeComponentListener(listener)
                       layer.remove(view)
                       layer.repaint()
                     })
      }
    }
  }
  private fun getBounds(component: JComponent, layer: JLayeredPane): Rectangle {
    return RelativeRectangle(component).getRectangleOn(layer).apply {
      // Shrink by the border thickness
      width -= borderThickness
      height -= borderThickness
    }
  }
  internal fun updatePaneBounds(component: JComponent, layer: JLayeredPane, view: JComponent) {
    val rectangleOnEditor = getBounds(component, layer)
    val viewPreferredSize = view.preferredSize
    // Anchors the view, at its preferred size, to the component's bottom-right corner; adding back
    // the thickness undoes the shrink. For a component spanning x 0 to 100, maxX is 97, so a
    // 40-wide view gets x 60 and ends at 100.
    view.bounds = Rectangle(
      (rectangleOnEditor.maxX - viewPreferredSize.width + borderThickness).toInt(),
      (rectangleOnEditor.maxY - viewPreferredSize.height + borderThickness).toInt(),
      viewPreferredSize.width,
      viewPreferredSize.height)
  }

  internal fun updateBorderBounds(component: JComponent, layer: JLayeredPane) {
    with (getBounds(component, layer)) {
      // Top and left start at the shrunk rectangle's corner, and each line is borderThickness
      // thick.
      top.setBounds(this.x, this.y, this.width, borderThickness)
      bottom.setBounds(this.x, this.y + this.height, this.width, borderThickness)
      left.setBounds(this.x, this.y, borderThickness, this.height)
      right.setBounds(this.x + this.width, this.y, borderThickness, this.height)
    }
  }
}
