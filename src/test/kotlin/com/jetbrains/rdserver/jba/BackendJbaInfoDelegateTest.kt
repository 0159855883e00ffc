package com.jetbrains.rdserver.jba

import com.intellij.openapi.client.ClientAppSessionImpl
import com.intellij.openapi.client.ClientKind
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import testkit.startApplication

class BackendJbaInfoDelegateTest {
  @Test
  fun `J010-40 account info comes from the controlling client's session, and from none without one`() {
    val app = startApplication()
    try {
      val controller = ClientAppSessionImpl(app, ClientKind.CONTROLLER)
      val closure = BackendJbaInfoServiceImplDelegateStateClosure()
      val delegates = runBlocking { flow { closure(this, null); closure(this, controller) }.toList() }
      assertEquals(NoControllerServiceImplDelegate, delegates[0])
      assertSame(BackendJbaInfoModelHost.getInstance(controller), (delegates[1] as BackendJbaInfoServiceDelegateImpl).clientState)
    }
    finally {
      app.dispose()
    }
  }
}
