package com.jetbrains.thinclient.settings

import com.intellij.openapi.client.ClientAppSessionImpl
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.components.service
import com.jetbrains.rd.framework.IdKind
import com.jetbrains.rd.framework.Identities
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.framework.Serializers
import com.jetbrains.rd.framework.SocketWire
import com.jetbrains.rd.ide.model.settingsModel
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.threading.SynchronousScheduler
import com.jetbrains.rdclient.client.protocol
import com.jetbrains.rdclient.connection.ClientSessionListener
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import testkit.startApplication

class FrontendSettingsBindingTest {
  @Test
  fun `J002T-52 the registered session listener binds the settings storage to the session's settings model while the session lives`() {
    val app = startApplication()
    val protocolLifetime = LifetimeDefinition()
    val sessionLifetime = LifetimeDefinition()
    try {
      val wire = SocketWire.Server(protocolLifetime, SynchronousScheduler, null as Int?, "J002T-52", false)
      val protocol = Protocol("J002T-52", Serializers(), Identities(IdKind.Client), SynchronousScheduler, wire, protocolLifetime)
      val session = ClientAppSessionImpl(app, ClientKind.CONTROLLER)
      session.protocol = protocol
      ClientSessionListener.appSessionInitialized(sessionLifetime, session)
      val storage = app.service<FrontendSettingsStorageService>()
      assertSame(protocol.settingsModel, storage.model)
      sessionLifetime.terminate()
      assertNull(storage.model)
    }
    finally {
      sessionLifetime.terminate()
      protocolLifetime.terminate()
      app.dispose()
    }
  }
}
