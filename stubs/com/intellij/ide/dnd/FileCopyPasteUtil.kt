// Stand-in for the IDE: FileCopyPasteUtil, the files a drag-and-drop or paste carries.
package com.intellij.ide.dnd

import java.awt.datatransfer.DataFlavor
import java.awt.datatransfer.Transferable
import java.io.File

object FileCopyPasteUtil {
  @JvmStatic
  fun getFileList(transferable: Transferable): List<File>? {
    if (!transferable.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) return null
    @Suppress("UNCHECKED_CAST")
    return transferable.getTransferData(DataFlavor.javaFileListFlavor) as? List<File>
  }

  /** A flavor for objects of [klass]; [mimeType] names it. */
  @JvmStatic
  fun createDataFlavor(mimeType: String, klass: Class<*>, @Suppress("UNUSED_PARAMETER") internal: Boolean): DataFlavor =
    DataFlavor(klass, mimeType)
}
