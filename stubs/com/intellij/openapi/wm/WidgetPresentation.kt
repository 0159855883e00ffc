// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): what a status bar widget shows.
package com.intellij.openapi.wm

import kotlinx.coroutines.flow.Flow
import javax.swing.Icon

interface WidgetPresentation {
  suspend fun getTooltipText(): String? = null
  suspend fun getShortcutText(): String? = null
}

interface TextWidgetPresentation : WidgetPresentation {
  fun text(): Flow<String?>
}

interface IconWidgetPresentation : WidgetPresentation {
  fun icon(): Flow<Icon?>
}
