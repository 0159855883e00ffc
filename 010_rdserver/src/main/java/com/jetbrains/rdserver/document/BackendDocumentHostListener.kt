package com.jetbrains.rdserver.document

import com.intellij.openapi.vfs.VirtualFile
import com.intellij.util.messages.Topic

/** Hears when the sync state of a file's document between the backend and its clients changes. */
interface BackendDocumentHostListener {
  fun documentSyncStateChanged(file: VirtualFile)

  companion object {
    @JvmField val TOPIC: Topic<BackendDocumentHostListener> = Topic(BackendDocumentHostListener::class.java)
  }
}
