// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the notification manager; its balloons carry this client property.
package com.intellij.notification.impl

import com.intellij.openapi.util.Key

object NotificationsManagerImpl {
  @JvmField val NOTIFICATION_BALLOON_FLAG: Key<Any> = Key.create("NotificationsManagerImpl.ourNotificationBalloonFlag")
}
