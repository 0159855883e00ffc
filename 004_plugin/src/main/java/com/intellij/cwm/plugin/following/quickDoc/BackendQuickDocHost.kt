package com.intellij.cwm.plugin.following.quickDoc

import com.intellij.openapi.components.Service
import com.intellij.openapi.project.Project
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The host side of the quick documentation shown to followers; binds itself to the model once created. */
@Service(Service.Level.PROJECT)
class BackendQuickDocHost(val project: Project, scope: CoroutineScope) {
  @Volatile
  var isBound: Boolean = false
    private set

  init {
    scope.launch(block = BackendQuickDocHostClosure(this))
  }

  fun bindWithModel() {
    isBound = true
  }
}
