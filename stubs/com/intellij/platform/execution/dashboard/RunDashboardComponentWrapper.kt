// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the id under which a run's process is shown
// in the run dashboard.
package com.intellij.platform.execution.dashboard

import com.intellij.openapi.util.Key

object RunDashboardComponentWrapper {
  @JvmField val CONTENT_ID_KEY: Key<String> = Key.create("RunDashboardContentId")
}
