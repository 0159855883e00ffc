// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the IDE's build information. The stand-in
// is a release build, not an EAP one.
package com.intellij.openapi.application.impl

class ApplicationInfoImpl private constructor() : com.intellij.openapi.application.ex.ApplicationInfoEx {
  override val isEAP: Boolean = false

  /** The stand-in's major release build is dated at its start. */
  override val majorReleaseBuildDate: java.util.Calendar = java.util.Calendar.getInstance()

  /** The stand-in has no newsletter form and no tips to subscribe to. */
  override val subscriptionFormId: String? = null

  override fun areSubscriptionTipsAvailable(): Boolean = false

  /** The stand-in's build is dated at its start. */
  val buildTime: java.util.Calendar = majorReleaseBuildDate

  /** The stand-in names no version. */
  val versionName: String = ""

  /** The stand-in names no application. */
  val fullApplicationName: String = ""

  companion object {
    private val shadow = ApplicationInfoImpl()

    @JvmStatic fun getShadowInstance(): ApplicationInfoImpl = shadow
  }
}
