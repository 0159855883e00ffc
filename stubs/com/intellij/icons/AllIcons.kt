// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the IDE's icon set, the icons this plug-in names.
package com.intellij.icons

import javax.swing.Icon
import javax.swing.ImageIcon

object AllIcons {
  object Ide {
    @JvmField val External_link_arrow: Icon = ImageIcon().apply { description = "Ide.External_link_arrow" }
  }

  object General {
    @JvmField val ChevronDown: Icon = ImageIcon().apply { description = "General.ChevronDown" }
    @JvmField val ArrowDown: Icon = ImageIcon().apply { description = "General.ArrowDown" }
    @JvmField val ArrowRight: Icon = ImageIcon().apply { description = "General.ArrowRight" }
    @JvmField val ChevronRight: Icon = ImageIcon().apply { description = "General.ChevronRight" }
    @JvmField val BalloonError: Icon = ImageIcon().apply { description = "General.BalloonError" }
    @JvmField val InspectionsOK: Icon = ImageIcon().apply { description = "General.InspectionsOK" }
    @JvmField val Warning: Icon = ImageIcon().apply { description = "General.Warning" }
  }

  object Plugins {
    @JvmField val PluginLogo: Icon = ImageIcon().apply { description = "Plugins.PluginLogo" }
    @JvmField val Disabled: Icon = ImageIcon().apply { description = "Plugins.Disabled" }
  }

  object Modules {
    @JvmField val Split: Icon = ImageIcon().apply { description = "Modules.Split" }
  }
}
