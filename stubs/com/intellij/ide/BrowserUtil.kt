// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): opens a URL in the user's browser, where
// the machine has one; the stand-in IDE keeps the URLs it was asked to open.
package com.intellij.ide

import java.awt.Desktop
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList

object BrowserUtil {
  val opened: MutableList<String> = CopyOnWriteArrayList()

  @JvmStatic fun browse(url: String) {
    opened.add(url)
    if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) runCatching { Desktop.getDesktop().browse(URI(url)) }
  }
}
