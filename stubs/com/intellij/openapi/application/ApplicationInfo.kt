// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the IDE's build information.
package com.intellij.openapi.application

import com.intellij.openapi.application.impl.ApplicationInfoImpl

interface ApplicationInfo {
  companion object {
    @JvmStatic fun getInstance(): ApplicationInfo = ApplicationInfoImpl.getShadowInstance()
  }
}
