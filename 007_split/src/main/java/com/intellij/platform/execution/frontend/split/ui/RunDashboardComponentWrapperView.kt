/*
 * Turns a run dashboard wrapper view model into a Swing component. When breakpointTypes is set, it
 * looks through the project's dashboard contents for one whose process handler carries the
 * wrapper's content id. If one matches, it selects it and returns the whole dashboard component;
 * otherwise it shows the inner content model's view.
 */
package com.intellij.platform.execution.frontend.split.ui

import com.intellij.execution.dashboard.RunDashboardManager
import com.intellij.execution.ui.RunContentDescriptor
import com.intellij.platform.execution.dashboard.RunDashboardComponentWrapper
import com.intellij.platform.execution.frontend.split.debugger.breakpoint.ThinClientLineBreakpointType
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeRunDashboardComponentWrapper
import com.jetbrains.rd.platform.toProject
import com.jetbrains.rd.ui.bindable.ViewBinder
import com.jetbrains.rd.ui.bindable.getView
import com.jetbrains.rd.util.lifetime.Lifetime

import javax.swing.JComponent

internal class RunDashboardComponentWrapperView : ViewBinder<BeRunDashboardComponentWrapper> {
  override fun bind(viewModel: BeRunDashboardComponentWrapper, lifetime: Lifetime): JComponent {
    // With no breakpoint types, the wrapper is bound as a plain BeControl and the dashboard is not
    // searched.
    if (breakpointTypes  == null) {
      return (viewModel as BeControl).getView(lifetime)
    }
    // A wrapper without a content id cannot be matched, so its inner content model is shown
    // directly.
    val expectedId = viewModel.contentId ?: return viewModel.contentModel.getView(lifetime)
    val dashboardContentManager = RunDashboardManager.getInstance(viewModel.projectId.toProject())
      .dashboardContentManager

    // The first content whose handler id equals expectedId wins; contents lacking a descriptor,
    // handler or id are skipped.
    for (content in dashboardContentManager.contents) {
      val descriptor = content.getUserData(RunContentDescriptor.DESCRIPTOR_KEY) ?: continue
      val handler = descriptor.processHandler ?: continue
      val contentId = handler.getUserData(RunDashboardComponentWrapper.CONTENT_ID_KEY) ?: continue
      if (expectedId == contentId) {
        // Selecting first makes the shared dashboard component show the matched content when it is
        // returned.
        dashboardContentManager.setSelectedContent(content)
        return dashboardContentManager.component
      }
    }
    return viewModel.contentModel.getView(lifetime)
  }

  companion object {
    // Always set by the initializer below; bind() falls back to the wrapper's own view when it is missing
    @JvmStatic
    var breakpointTypes: Array<ThinClientLineBreakpointType?>? = null

    init {
      if (breakpointTypes == null) {
        breakpointTypes = arrayOfNulls(3)
      }
    }
  }
}
