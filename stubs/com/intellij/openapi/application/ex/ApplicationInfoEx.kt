// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): what the IDE says about its own build.
package com.intellij.openapi.application.ex

import com.intellij.openapi.application.ApplicationInfo
import java.util.Calendar

interface ApplicationInfoEx : ApplicationInfo {
  val majorReleaseBuildDate: Calendar
  val isEAP: Boolean
  val subscriptionFormId: String?
  fun areSubscriptionTipsAvailable(): Boolean
}
