// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the user's consent to send usage statistics
// (not given unless the user gives it).
package com.intellij.internal.statistic.persistence

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service

@Service(Service.Level.APP)
class UsageStatisticsPersistenceComponent {
  var isAllowed: Boolean = false

  companion object {
    @JvmStatic fun getInstance(): UsageStatisticsPersistenceComponent = service()
  }
}
