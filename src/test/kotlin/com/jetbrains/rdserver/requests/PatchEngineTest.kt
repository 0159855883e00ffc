package com.jetbrains.rdserver.requests

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.ClientAppSessionImpl
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.command.CommandEvent
import com.intellij.openapi.command.CommandListener
import com.intellij.openapi.components.service
import com.jetbrains.rdserver.actions.ActionTimestamp
import com.jetbrains.rdserver.daemon.BackendMarkupSuppressors
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import testkit.startApplication

class PatchEngineTest {
  private fun waitFor(condition: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + 5_000
    while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(10)
    return condition()
  }

  @Test
  fun `J010-09 a client's operation opens an accumulating session on the other clients' engines, their markup suppressed until it completes`() {
    val app = startApplication()
    try {
      val actor = ClientAppSessionImpl(app, ClientKind.GUEST)
      val other = ClientAppSessionImpl(app, ClientKind.GUEST)
      app.service<ClientSessionsManager>().addSession(actor)
      app.service<ClientSessionsManager>().addSession(other)
      val suppressor = BackendMarkupSuppressors.getInstance(other).globalSuppressor

      app.messageBus.syncPublisher(BackendClientOperationListener.TOPIC).beforeClientOperation(actor, "typing")
      assertTrue(waitFor { other.getEngine().hasActivePatch && suppressor.isSuppressed })
      assertFalse(actor.getEngine().hasActivePatch)

      other.getEngine().closeCurrentSession("done")
      assertTrue(waitFor { !suppressor.isSuppressed })
    }
    finally {
      app.dispose()
    }
  }

  @Test
  fun `J010-09 a remote client's command opens an accumulating session on its engine, and once the flag is set markup waits for it`() {
    ActionTimestamp.setFlags(null) // another test's join may have set the obfuscator's flags
    val app = startApplication()
    try {
      val guest = ClientAppSessionImpl(app, ClientKind.GUEST)
      app.service<ClientSessionsManager>().addSession(guest)
      val suppressor = BackendMarkupSuppressors.getInstance(guest).globalSuppressor
      val publisher = app.messageBus.syncPublisher(CommandListener.TOPIC)

      ClientId.withClientId(guest.clientId) { publisher.commandStarted(CommandEvent("Typing")) }
      assertTrue(waitFor { guest.getEngine().hasActivePatch && patchEngineFlag() != null })
      guest.getEngine().closeCurrentSession("done")

      ClientId.withClientId(guest.clientId) { publisher.commandStarted(CommandEvent("Typing")) }
      assertTrue(waitFor { suppressor.isSuppressed })
      guest.getEngine().closeCurrentSession("done")
      assertTrue(waitFor { !suppressor.isSuppressed })
    }
    finally {
      setPatchEngineFlag(null)
      app.dispose()
    }
  }
}
