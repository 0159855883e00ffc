package com.jetbrains.thinclient.requests

import com.intellij.openapi.client.ClientAppSessionImpl
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.extensions.ExtensionPointName
import com.jetbrains.rdclient.requests.recovering.RecoveringStrategyProvider
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import testkit.startApplication

class ThinClientRecoveringStrategyProviderTest {
  @Test
  fun `J002T-48 the registered provider makes the session trust its backend`() {
    val app = startApplication()
    try {
      val session = ClientAppSessionImpl(app, ClientKind.CONTROLLER)
      val provider = ExtensionPointName<RecoveringStrategyProvider>("com.intellij.recoveringStrategyProvider").extensionList.single()
      val strategy = provider.createRecoveringStrategy(session) as TrustBackendRecoveringStrategy
      assertSame(session, strategy.session)
    }
    finally {
      app.dispose()
    }
  }
}
