package com.jetbrains.thinclient.auth

import com.intellij.auth.GenericAuthProvider
import com.intellij.auth.GenericAuthService
import com.intellij.openapi.client.ClientAppSessionImpl
import com.intellij.openapi.client.ClientKind
import com.jetbrains.rd.framework.IdKind
import com.jetbrains.rd.framework.Identities
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.framework.Serializers
import com.jetbrains.rd.framework.SocketWire
import com.jetbrains.rd.ide.model.AuthModelRequest
import com.jetbrains.rd.ide.model.AuthModelResponse
import com.jetbrains.rd.ide.model.authModel
import com.jetbrains.rd.protocol.ProtocolExtListener
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.threading.SynchronousScheduler
import com.jetbrains.rdserver.core.protocol
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import testkit.startApplication

class FrontendGenericAuthListenerTest {
  @Test
  fun `J002T-32 the registered listener answers the backend's auth request with the session's provider data`() {
    val app = startApplication()
    val lifetime = LifetimeDefinition()
    try {
      val serverWire = SocketWire.Server(lifetime, SynchronousScheduler, null as Int?, "J002T-32-server", false)
      val clientWire = SocketWire.Client(lifetime, SynchronousScheduler, serverWire.port, "J002T-32-client")
      val backend = Protocol("J002T-32-host", Serializers(), Identities(IdKind.Server), SynchronousScheduler, serverWire, lifetime)
      val guest = ClientAppSessionImpl(app, ClientKind.GUEST)
      guest.protocol = Protocol("J002T-32-guest", Serializers(), Identities(IdKind.Client), SynchronousScheduler, clientWire, lifetime)
      GenericAuthService.EP_NAME.point.registerExtension(object : GenericAuthProvider {
        override val id = "git"
        override fun getAuthData(request: String) = "token for $request"
      }, app)
      ProtocolExtListener.extensionCreated(lifetime, guest, guest.protocol.authModel)
      val response = runBlocking {
        withTimeout(10_000) { backend.authModel.authRequest.startSuspending(lifetime, AuthModelRequest("git", "repo")) }
      }
      assertEquals(AuthModelResponse("token for repo"), response)
    }
    finally {
      lifetime.terminate()
      app.dispose()
    }
  }
}
