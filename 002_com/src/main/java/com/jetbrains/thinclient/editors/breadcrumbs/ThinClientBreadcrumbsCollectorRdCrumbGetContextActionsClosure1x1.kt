/*
 * Swing action wrapping one backend crumb action; performing it starts that action under the
 * project's lifetime, passing the event's id, command and modifiers.
 */
package com.jetbrains.thinclient.editors.breadcrumbs

import com.jetbrains.rd.ide.model.CrumbAction
import com.jetbrains.rd.ide.model.CrumbActionEvent
import com.jetbrains.rd.platform.util.lifetime
import java.awt.event.ActionEvent
import javax.swing.AbstractAction

class ThinClientBreadcrumbsCollectorRdCrumbGetContextActionsClosure1x1(private val action: CrumbAction, private val crumb: ThinClientBreadcrumbsCollector.RdCrumb, name: String) : AbstractAction(name) {
  override fun actionPerformed(e: ActionEvent?) {
    // A null event starts nothing, since its fields build the request.
    if (e == null)
      return;

    action.actionExecute.start(crumb.project.lifetime, CrumbActionEvent(e.id, e.actionCommand, 0, e.modifiers));
  }

}
