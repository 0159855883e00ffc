// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): listeners told when the IDE saves its documents.
package com.intellij.openapi.fileEditor

import com.intellij.util.messages.Topic

interface FileDocumentManagerListener {
  fun beforeAllDocumentsSaving() {}

  companion object {
    @JvmField val TOPIC = Topic(FileDocumentManagerListener::class.java)
  }
}
