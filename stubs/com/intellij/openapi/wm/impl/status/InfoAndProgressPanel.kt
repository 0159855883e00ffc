// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the status bar's progress panel; its fake balloon carries this client property.
package com.intellij.openapi.wm.impl.status

import com.intellij.openapi.util.Key

object InfoAndProgressPanel {
  @JvmField val FAKE_BALLOON: Key<Any> = Key.create("fakeBalloon")
}
