// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): how the IDE's start and exit look, which a
// plug-in may change (registered as ideLifecycleUiCustomization in plugin.xml).
package com.intellij.platform.ide.core.customization

import com.intellij.openapi.extensions.ExtensionPointName

open class IdeLifecycleUiCustomization {
  /** Whether the IDE asks "exit?" before it exits. */
  open val canShowExitConfirmation: Boolean get() = true

  companion object {
    private val EP = ExtensionPointName<IdeLifecycleUiCustomization>("com.intellij.ideLifecycleUiCustomization")

    @JvmStatic fun getInstance(): IdeLifecycleUiCustomization = EP.extensionList.firstOrNull() ?: IdeLifecycleUiCustomization()
  }
}
