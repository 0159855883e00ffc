package com.jetbrains.rdserver.actions

import com.intellij.openapi.actionSystem.DataSink
import com.intellij.openapi.actionSystem.DataSnapshot
import com.intellij.openapi.extensions.ExtensionPointName

/** Adds the backend's data to the data context of an action a client invokes, from the snapshot of the client's UI. */
interface BackendActionDataProvider {
  fun dataSnapshot(sink: DataSink, snapshot: DataSnapshot)

  companion object {
    @JvmField val EP_NAME: ExtensionPointName<BackendActionDataProvider> = ExtensionPointName("com.intellij.rdserver.backendActionDataProvider")
  }
}
