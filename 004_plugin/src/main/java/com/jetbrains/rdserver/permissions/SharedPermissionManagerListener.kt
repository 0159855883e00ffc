package com.jetbrains.rdserver.permissions

import com.intellij.util.messages.Topic

/** Told when the permissions shared with the guests change. */
interface SharedPermissionManagerListener {
  fun permissionsChanged()

  companion object {
    @JvmField
    val TOPIC: Topic<SharedPermissionManagerListener> = Topic.create("shared permissions", SharedPermissionManagerListener::class.java)
  }
}
