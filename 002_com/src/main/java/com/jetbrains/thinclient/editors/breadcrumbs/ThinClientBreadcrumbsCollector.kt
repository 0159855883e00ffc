package com.jetbrains.thinclient.editors.breadcrumbs

import com.intellij.openapi.editor.Editor
import com.intellij.openapi.project.Project
import com.jetbrains.rd.ide.model.CrumbAction
import com.jetbrains.rd.platform.util.userData
import com.jetbrains.rd.util.lifetime.Lifetime
import javax.swing.Action
import kotlinx.coroutines.coroutineScope

internal var Editor.crumbLifetime: Lifetime? by userData()

/** Asks the backend for the breadcrumbs at an editor's offset, and gives a crumb's backend actions. */
class ThinClientBreadcrumbsCollector {
  /** A crumb the backend computed in [project], with the [actions] it offers. */
  class RdCrumb(val project: Project, private val actions: List<CrumbAction>) {
    fun getContextActions(): List<Action> = actions.map { ThinClientBreadcrumbsCollectorRdCrumbGetContextActionsClosure1x1(it, this, it.name) }
  }

  suspend fun computeCrumbs(editor: Editor, offset: Int) {
    coroutineScope { ThinClientBreadcrumbsCollectorComputeCrumbsClosure1x1(editor, offset).invoke(this) }
  }
}
