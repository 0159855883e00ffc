package com.intellij.cwm.plugin.lobby

import com.intellij.openapi.components.Service
import com.intellij.openapi.project.Project
import com.jetbrains.rd.util.reactive.Signal
import com.jetbrains.rdserver.permissions.SharedPermissionManagerListener

/** Keeps the project's permission views up to date: they refresh whenever the shared permissions change. */
@Service(Service.Level.PROJECT)
class PermissionsController(project: Project) {
  /** Fired on each refresh; the permission views advise it. */
  val refreshed: Signal<Unit> = Signal()

  init {
    project.messageBus.connect().subscribe(SharedPermissionManagerListener.TOPIC, PermissionsListener(this))
  }

  fun refreshPermissions() {
    refreshed.fire(Unit)
  }
}
