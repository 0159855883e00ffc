package com.jetbrains.rdserver.clipboard

import com.jetbrains.rd.ide.model.ClipboardContent
import com.jetbrains.rd.ide.model.RemoteFileAddress
import com.jetbrains.rd.ide.model.SplitIde
import java.awt.datatransfer.DataFlavor
import java.awt.datatransfer.StringSelection
import java.awt.datatransfer.Transferable
import java.io.File
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test

/** Files copied on this side, as the clipboard holds them. */
internal class LocalFiles(private val files: List<File>) : Transferable {
  override fun getTransferDataFlavors() = arrayOf(DataFlavor.javaFileListFlavor)
  override fun isDataFlavorSupported(flavor: DataFlavor?) = flavor == DataFlavor.javaFileListFlavor
  override fun getTransferData(flavor: DataFlavor?): Any = files
}

class SplitClipboardProcessingRulesTest {
  @Test
  fun `J008-19 clipboard contents go into the model and back, with files of the accepted side`() {
    val local = File("/tmp/a.txt")
    val model = wrapClipboardTransferableIntoModel(LocalFiles(listOf(local)), internal = true)
    assertEquals(ClipboardContent("", listOf(RemoteFileAddress(local.absolutePath, SplitIde.Client)), true), model)

    val withText = model.copy(text = "copied")
    val back = extractClipboardTransferableFromModel(withText, SplitIde.Client)
    assertEquals("copied", back.getTransferData(DataFlavor.stringFlavor))
    assertEquals(withText.copy(internal = false), wrapClipboardTransferableIntoModel(back, internal = false))

    val textOnly = extractClipboardTransferableFromModel(withText, SplitIde.Host)
    assertFalse(textOnly.isDataFlavorSupported(remoteFileListDataFlavor))
    assertEquals(ClipboardContent("copied", emptyList(), false), wrapClipboardTransferableIntoModel(textOnly, false))
    assertEquals(ClipboardContent("", emptyList(), false), wrapClipboardTransferableIntoModel(null, false))
    assertEquals(StringSelection("x").getTransferData(DataFlavor.stringFlavor),
                 extractTransferDataOfType<String>(StringSelection("x"), DataFlavor.stringFlavor))
  }
}
