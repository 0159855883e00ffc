// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the IDE's saving of settings and refreshing of
// files, and the listeners it tells before each.
package com.intellij.ide

import com.intellij.openapi.project.Project
import com.intellij.util.messages.Topic

abstract class SaveAndSyncHandler {
  class SaveTask(val project: Project? = null, val forceSavingAllSettings: Boolean = false)

  /** Refreshes the files from disk (the stand-in has no file system of its own: it tells the listeners). */
  open fun scheduleRefresh() {
    com.intellij.openapi.application.ApplicationManager.getApplication().messageBus.syncPublisher(SaveAndSyncHandlerListener.TOPIC).beforeRefresh()
  }

  companion object {
    @JvmStatic fun getInstance(): SaveAndSyncHandler = com.intellij.openapi.components.service<SaveAndSyncHandlerImpl>()
  }
}

@com.intellij.openapi.components.Service
class SaveAndSyncHandlerImpl : SaveAndSyncHandler()

interface SaveAndSyncHandlerListener {
  fun beforeRefresh() {}

  fun beforeSave(task: SaveAndSyncHandler.SaveTask, forceExecuteImmediately: Boolean) {}

  companion object {
    @JvmField val TOPIC = Topic(SaveAndSyncHandlerListener::class.java)
  }
}
