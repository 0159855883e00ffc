// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): data flavors of file drag-and-drop.
package com.intellij.ide.dnd

import java.awt.datatransfer.DataFlavor

object FileCopyPasteUtil {
  /** A flavor for objects of [klass]; [mimeType] names it. */
  @JvmStatic
  fun createDataFlavor(mimeType: String, klass: Class<*>, @Suppress("UNUSED_PARAMETER") internal: Boolean): DataFlavor =
    DataFlavor(klass, mimeType)
}
