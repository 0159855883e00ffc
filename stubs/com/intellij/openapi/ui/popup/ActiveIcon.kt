// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): an icon with an active and an inactive look.
package com.intellij.openapi.ui.popup

import javax.swing.Icon

class ActiveIcon(val regular: Icon, val inactive: Icon = regular)
