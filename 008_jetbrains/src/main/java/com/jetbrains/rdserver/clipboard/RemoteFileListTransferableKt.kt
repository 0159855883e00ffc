@file:JvmName("RemoteFileListTransferableKt")

package com.jetbrains.rdserver.clipboard

import com.intellij.ide.dnd.FileCopyPasteUtil
import java.awt.datatransfer.DataFlavor

/**
 * [DataFlavor] used to identify dragging sessions that correspond to interprocess communications for this specific feature
 */
val remoteFileListDataFlavor: DataFlavor = FileCopyPasteUtil.createDataFlavor("",
                                                                 List::class.java, false)
