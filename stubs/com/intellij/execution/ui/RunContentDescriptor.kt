// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): what a run shows in the Run tool window.
package com.intellij.execution.ui

import com.intellij.openapi.util.Key
import javax.swing.JComponent

class RunContentDescriptor(val executionConsole: ExecutionConsole?, val processHandler: com.intellij.execution.process.ProcessHandler?, val component: JComponent?, val displayName: String) {
  var isActivateToolWindowWhenAdded: Boolean = true
  var isAutoFocusContent: Boolean = false

  companion object {
    @JvmField val DESCRIPTOR_KEY: Key<RunContentDescriptor> = Key.create("Descriptor")
  }
}
