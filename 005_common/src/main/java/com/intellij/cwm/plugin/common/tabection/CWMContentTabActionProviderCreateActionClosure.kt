/*
 * Content tab action available only while the provider reports users for this project, tool window
 * and content.
 */
package com.intellij.cwm.plugin.common.tabection

import com.intellij.openapi.project.Project
import com.intellij.openapi.ui.popup.ActiveIcon
import com.intellij.openapi.wm.impl.content.tabActions.ContentTabAction
import com.intellij.ui.content.Content

class CWMContentTabActionProviderCreateActionClosure internal constructor(
  private val project: Project,
  private val provider: CWMContentTabActionProvider,
  private val toolWindowId: String,
  private val content: Content,
  activeIcon: ActiveIcon,
) : ContentTabAction(activeIcon) {

  override val available: Boolean
    get() = !project.isDisposed && provider.getUsersFor(project, toolWindowId, content).isNotEmpty()

  override fun runAction() {
  }
}
