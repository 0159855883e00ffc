/*
 * At project startup, asynchronously requests the project's CodeWithMeToolbarUpdater service so
 * that it gets created; the returned instance is not used.
 */
package com.intellij.cwm.plugin.common.toolbar

import com.intellij.openapi.components.serviceAsync
import com.intellij.openapi.project.Project
import com.intellij.openapi.startup.ProjectActivity

private class CodeWithMeToolbarUpdaterProjectActivity : ProjectActivity {
  override suspend fun execute(project: Project) {
    project.serviceAsync<CodeWithMeToolbarUpdater>()
  }
}
