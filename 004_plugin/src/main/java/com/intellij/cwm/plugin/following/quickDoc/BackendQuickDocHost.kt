package com.intellij.cwm.plugin.following.quickDoc

import com.intellij.openapi.components.Service
import com.intellij.openapi.project.Project
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The host side of the quick documentation shown to followers; launches its binding once created. */
@Service(Service.Level.PROJECT)
class BackendQuickDocHost(val project: Project, scope: CoroutineScope) {
  init {
    scope.launch(block = BackendQuickDocHostClosure(this))
  }

  /** No file tells which model the host binds or what it answers, so this binds nothing. */
  fun bindWithModel() {
  }
}
