package com.intellij.cwm.plugin.common.users

import com.intellij.notification.Notification
import com.intellij.notification.NotificationType
import com.intellij.openapi.project.Project

/** Balloon notifications that Code With Me shows to its users. */
object UserNotifications {
  const val GROUP_ID: String = "Code With Me"

  /** A success (green) balloon in the project, under the given display id. */
  fun showGreenNotification(project: Project, displayId: String, message: String) {
    Notification(GROUP_ID, message, NotificationType.INFORMATION).setDisplayId(displayId).notify(project)
  }
}
