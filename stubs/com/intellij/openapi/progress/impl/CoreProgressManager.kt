// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the manager of background tasks; the
// stand-in IDE runs none.
package com.intellij.openapi.progress.impl

import com.intellij.openapi.progress.ProgressIndicator

open class CoreProgressManager {
  companion object {
    @JvmStatic fun getCurrentIndicators(): List<ProgressIndicator> = emptyList()
  }
}
