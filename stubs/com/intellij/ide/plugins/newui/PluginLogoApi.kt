// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a plug-in's logo. The stand-in has no logos:
// an empty icon.
package com.intellij.ide.plugins.newui

import com.intellij.ide.plugins.IdeaPluginDescriptor
import com.intellij.openapi.diagnostic.Logger
import javax.swing.Icon
import javax.swing.ImageIcon

object PluginLogoApi {
  @JvmStatic fun getIcon(descriptor: IdeaPluginDescriptor, width: Int, height: Int, logger: Logger?): Icon = ImageIcon()
}
