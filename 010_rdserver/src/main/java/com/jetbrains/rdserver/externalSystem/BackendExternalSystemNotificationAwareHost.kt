package com.jetbrains.rdserver.externalSystem

import com.intellij.openapi.application.EDT
import com.intellij.openapi.client.ClientProjectSession
import com.jetbrains.rd.ide.model.externalSystemNotificationModel
import com.jetbrains.rdserver.core.protocolModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Tells a client whether the IDE shows the notice that the build scripts changed and the project wants a reload. */
class BackendExternalSystemNotificationAwareHost(private val session: ClientProjectSession, private val scope: CoroutineScope) {
  /** The IDE's notice was shown or hidden. */
  fun onNotificationChanged(isVisible: Boolean): Job =
    scope.launch(block = BackendExternalSystemNotificationAwareHostListenerOnNotificationChangedClosure1x1(this, isVisible))

  suspend fun sendChange(isVisible: Boolean) {
    withContext(Dispatchers.EDT) {
      session.protocolModel.externalSystemNotificationModel.notificationVisible.set(isVisible)
    }
  }
}
