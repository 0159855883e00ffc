package com.jetbrains.thinclient.document.listeners

import com.intellij.ide.SaveAndSyncHandler
import com.intellij.ide.SaveAndSyncHandlerListener
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.client.ClientAppSessionImpl
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.components.service
import com.intellij.openapi.fileEditor.FileDocumentManagerListener
import com.jetbrains.rd.ide.model.RdRefreshRequest
import com.jetbrains.rd.ide.model.RdSaveAllRequest
import com.jetbrains.rd.ide.model.RdSaveSettingsRequest
import com.jetbrains.rdclient.requests.FrontendAsyncRequestExecutor
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import testkit.startApplication

class FrontendSaveListenersTest {
  @Test
  fun `J002T-38 save-all, refresh and save-settings go to the backend as requests`() {
    val app = startApplication()
    try {
      val session = ClientAppSessionImpl(app, ClientKind.CONTROLLER)
      service<ClientSessionsManager>().addSession(session)
      app.messageBus.syncPublisher(FileDocumentManagerListener.TOPIC).beforeAllDocumentsSaving()
      val sync = app.messageBus.syncPublisher(SaveAndSyncHandlerListener.TOPIC)
      sync.beforeRefresh()
      sync.beforeSave(SaveAndSyncHandler.SaveTask(forceSavingAllSettings = true), false)
      ApplicationManager.getApplication().invokeAndWait {}
      val models = FrontendAsyncRequestExecutor.getInstance(session).submittedModels
      assertEquals(3, models.size)
      assertEquals(RdSaveAllRequest::class, models[0]::class)
      assertEquals(RdRefreshRequest::class, models[1]::class)
      assertEquals(RdSaveSettingsRequest(forceSavingAllSettings = true, forceExecuteImmediately = false), models[2])
    }
    finally {
      app.dispose()
    }
  }
}
