// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): notifications (balloons), handed to the
// Notifications.TOPIC of the project's (or the application's) message bus.
package com.intellij.notification

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.project.Project
import com.intellij.util.messages.Topic

enum class NotificationType { INFORMATION, WARNING, ERROR }

open class Notification(val groupId: String, val content: String, val type: NotificationType) {
  var displayId: String? = null
    private set

  fun setDisplayId(id: String): Notification = apply { displayId = id }

  fun notify(project: Project?) {
    (project?.messageBus ?: ApplicationManager.getApplication().messageBus).syncPublisher(Notifications.TOPIC).notify(this)
  }
}

interface Notifications {
  fun notify(notification: Notification)

  companion object {
    @JvmField val TOPIC: Topic<Notifications> = Topic.create("Notifications", Notifications::class.java)
  }
}
