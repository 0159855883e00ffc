/*
 * Converts AWT clipboard contents to and from the ClipboardContent model passed between the two
 * sides of a split IDE. Outgoing, wrapClipboardTransferableIntoModel reads plain text and a file
 * list: it prefers remote file addresses and otherwise tags local files with this side's origin.
 * Incoming, extractClipboardTransferableFromModel keeps only files from the accepted origin and
 * bundles them with the text. An unsupported flavor, a read error or a wrong type yields null
 * instead of an exception.
 */
package com.jetbrains.rdserver.clipboard

import com.intellij.idea.AppMode
import com.intellij.util.concurrency.annotations.RequiresEdt
import com.jetbrains.rd.ide.model.ClipboardContent
import com.jetbrains.rd.ide.model.RemoteFileAddress
import com.jetbrains.rd.ide.model.SplitIde
import java.awt.datatransfer.DataFlavor
import java.awt.datatransfer.StringSelection
import java.awt.datatransfer.Transferable
import java.awt.datatransfer.UnsupportedFlavorException
import java.io.File
import java.io.IOException

fun wrapClipboardTransferableIntoModel(content: Transferable?, internal: Boolean): ClipboardContent {
  val plainText = content.plainText()
  val uploadingCandidates = content.chooseUploadingCandidates()
  return ClipboardContent(plainText, uploadingCandidates, internal)
}

/**
 * Missing or unreadable text becomes an empty string, so the model never receives null text.
 */
private fun Transferable?.plainText(): String =
  this.readString(DataFlavor.stringFlavor) ?: ""

@Suppress("SameParameterValue")
private fun Transferable?.readString(flavor: DataFlavor): String? = try {
  if (this != null && this.isDataFlavorSupported(flavor)) {
    getTransferData(flavor) as? String
  } else null
} catch (_: IOException) {
  null
} catch (_: UnsupportedFlavorException) {
  null
}

private fun Transferable?.readList(flavor: DataFlavor): List<*>? = try {
  if (this != null && this.isDataFlavorSupported(flavor)) {
    getTransferData(flavor) as? List<*>
  } else null
} catch (_: IOException) {
  null
} catch (_: UnsupportedFlavorException) {
  null
}

// Prefers remote file addresses; otherwise falls back to local files converted to addresses of this side.
@Suppress("UNCHECKED_CAST")
private fun Transferable?.chooseUploadingCandidates(): List<RemoteFileAddress> {
  val preferredList = this.readList(remoteFileListDataFlavor)
  // An empty remote list counts as absent, so local files are tried next.
  if (!preferredList.isNullOrEmpty()) return preferredList as List<RemoteFileAddress>

  val fallbackList = this.readList(DataFlavor.javaFileListFlavor) ?: return emptyList()
  // Each entry is cast to File, and its absolute path gets this side's origin.
  return fallbackList.map { it as File }.map { toRemoteFileAddress(it.absolutePath) }
}

/**
 * Origin is Host when this process runs as the remote dev host, otherwise Client.
 */
fun toRemoteFileAddress(localFilePath: String): RemoteFileAddress =
  RemoteFileAddress(localFilePath, if (AppMode.isRemoteDevHost()) SplitIde.Host else SplitIde.Client)

fun extractClipboardTransferableFromModel(model: ClipboardContent, acceptableOrigin: SplitIde): Transferable {
  val plainTextTransferable = StringSelection(model.text)

  val acceptableFiles = model.remoteFiles.filter { it.origin == acceptableOrigin }
  // Example: three Host files with acceptableOrigin Client leave only a plain StringSelection.
  if (acceptableFiles.isEmpty()) return plainTextTransferable

  val remoteFileList = RemoteFileListTransferable(acceptableFiles)

  return CompoundTransferable(plainTextTransferable, remoteFileList)
}

/**
 * Reified T makes a type mismatch return null rather than throw; callers must be on the EDT.
 */
@RequiresEdt
inline fun <reified T> extractTransferDataOfType(content: Transferable?, flavor: DataFlavor): T? = try {
  if (content != null && content.isDataFlavorSupported(flavor)) {
    content.getTransferData(flavor) as? T
  } else null
} catch (_: UnsupportedFlavorException) {
  null
} catch (_: IOException) {
  null
}
