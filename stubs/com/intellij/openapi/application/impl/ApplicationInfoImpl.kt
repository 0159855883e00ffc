// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the IDE's build information. The stand-in
// is a release build, not an EAP one.
package com.intellij.openapi.application.impl

class ApplicationInfoImpl private constructor() {
  val isEAP: Boolean = false

  companion object {
    private val shadow = ApplicationInfoImpl()

    @JvmStatic fun getShadowInstance(): ApplicationInfoImpl = shadow
  }
}
