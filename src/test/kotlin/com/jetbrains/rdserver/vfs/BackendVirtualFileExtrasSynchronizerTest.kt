package com.jetbrains.rdserver.vfs

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.editor.Document
import com.intellij.openapi.fileEditor.impl.FileDocumentBindingListener
import com.intellij.openapi.vfs.VirtualFile
import com.jetbrains.rdserver.document.BackendDocumentHostListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import testkit.startApplication
import java.util.concurrent.atomic.AtomicInteger

class BackendVirtualFileExtrasSynchronizerTest {
  private class File(override val name: String) : VirtualFile() {
    override val url: String get() = "temp:///$name"
  }

  @Test
  fun `J010-37 the synchronizer runs again when the file's document binding or document sync state changes`() {
    val app = startApplication()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    try {
      val watched = File("a.txt")
      val runs = AtomicInteger()
      BackendVirtualFileExtrasSynchronizer(scope).synchronizeFileDataConsideringDocuments(watched) { runs.incrementAndGet() }
      val bus = ApplicationManager.getApplication().messageBus
      suspend fun awaitRuns(count: Int, change: () -> Unit) = withTimeout(10_000) {
        while (runs.get() < count) { change(); delay(20) }
      }
      runBlocking {
        awaitRuns(1) {}
        awaitRuns(2) { bus.syncPublisher(BackendDocumentHostListener.TOPIC).documentSyncStateChanged(watched) }
        awaitRuns(3) { bus.syncPublisher(FileDocumentBindingListener.TOPIC).fileDocumentBindingChanged(Document(), null, watched) }
        delay(100)
        val before = runs.get()
        bus.syncPublisher(BackendDocumentHostListener.TOPIC).documentSyncStateChanged(File("b.txt"))
        delay(100)
        assertEquals(before, runs.get()) // another file's change leaves this one alone
      }
    }
    finally {
      scope.cancel()
      app.dispose()
    }
  }
}
