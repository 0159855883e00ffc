package com.jetbrains.rdserver.document

import com.intellij.ide.GeneralSettings
import com.intellij.ide.SaveAndSyncHandlerListener
import com.intellij.openapi.client.ClientAppSessionImpl
import com.intellij.openapi.client.ClientKind
import com.intellij.remoteDev.tracing.RequestTelemetryData
import com.jetbrains.rd.ide.model.RdRefreshRequest
import com.jetbrains.rd.ide.requests.ChangeScope
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.requests.RequestExecutionContext
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import testkit.startApplication

class BackendRefreshRequestProcessorTest {
  @Test
  fun `J010-10 a client's refresh request refreshes the files, unless syncing on activation is off`() {
    val app = startApplication()
    try {
      var refreshes = 0
      app.messageBus.connect().subscribe(SaveAndSyncHandlerListener.TOPIC, object : SaveAndSyncHandlerListener {
        override fun beforeRefresh() { refreshes++ }
      })
      val context = RequestExecutionContext(ClientAppSessionImpl(app, ClientKind.GUEST), RequestTelemetryData(0), Lifetime.Eternal)
      val processor = BackendRefreshRequestProcessor()
      runBlocking { processor.execute(context, ChangeScope(), RdRefreshRequest()) }
      assertEquals(1, refreshes)
      GeneralSettings.getInstance().isSyncOnFrameActivation = false
      runBlocking { processor.execute(context, ChangeScope(), RdRefreshRequest()) }
      assertEquals(1, refreshes)
    }
    finally {
      app.dispose()
    }
  }
}
