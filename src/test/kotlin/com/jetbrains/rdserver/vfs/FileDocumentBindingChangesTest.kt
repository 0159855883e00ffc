package com.jetbrains.rdserver.vfs

import com.intellij.openapi.editor.Document
import com.intellij.openapi.vfs.VirtualFile
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class FileDocumentBindingChangesTest {
  private class File(override val name: String) : VirtualFile() {
    override val url: String get() = "temp:///$name"
  }

  @OptIn(ExperimentalCoroutinesApi::class)
  @Test
  fun `J010-37 binding changes signal only when they touch the watched file`() = runBlocking {
    val watched = File("a.txt")
    val other = File("b.txt")
    val signals = produce(capacity = Channel.UNLIMITED) {
      val listener = BackendVirtualFileExtrasSynchronizerSynchronizeFileDataConsideringDocumentsFileDocumentBindingChangesClosure(watched)(this)
      listener.fileDocumentBindingChanged(Document(), null, watched)
      listener.fileDocumentBindingChanged(Document(), other, null)
      listener.fileDocumentBindingChanged(Document(), watched, other)
    }.toList()
    assertEquals(3, signals.size) // the first signal, then the two changes of the watched file
  }
}
