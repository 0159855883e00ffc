// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): human-readable durations.
package com.intellij.openapi.util.text

import java.time.Duration

object Formats {
  @JvmStatic fun formatDuration(duration: Duration): String = duration.toString()
}
