package com.jetbrains.rdserver.join

import com.intellij.openapi.application.ApplicationManager
import com.jetbrains.rd.platform.codeWithMe.connection.ActiveStatus
import com.jetbrains.rd.platform.codeWithMe.connection.ClosedStatus
import com.jetbrains.rd.platform.codeWithMe.connection.ConnectionWire
import com.jetbrains.rd.platform.codeWithMe.connection.JoinResult
import com.jetbrains.rdserver.idle.ClientInfo
import com.jetbrains.rdserver.idle.ConfirmationManager
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotSame
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import testkit.startApplication
import java.util.concurrent.TimeUnit

class JoinHandlerTest {
  private val app = startApplication()
  private val manager = ConfirmationManager.getInstance()

  @AfterEach
  fun dispose() = app.dispose()

  private fun wire(name: String) = ConnectionWire(name, ConnectionWire.Timestamp(ConnectionWire.ActionTimestamp(true)))

  @Test
  fun `J010-15 a guest is admitted only once the host's user accepts, and a declined guest is told so`() {
    val guest = ClientInfo("guest", "client-1")
    val result = manager.getJoinHandler(guest, true).join(wire("wire-1"), guest)
    assertFalse(result.isDone)
    manager.confirm("client-1", true)
    assertEquals(JoinResult.ACCEPTED, result.get(5, TimeUnit.SECONDS))

    val other = ClientInfo("other", "client-2")
    val declined = manager.getJoinHandler(other, true).join(wire("wire-2"), other)
    manager.confirm("client-2", false)
    assertEquals(JoinResult.USER_DECLINED, declined.get(5, TimeUnit.SECONDS))
  }

  @Test
  fun `the handler is dropped once the admitted wire closes`() {
    val guest = ClientInfo("guest", "client-3")
    val handler = manager.getJoinHandler(guest, true)
    val wire = wire("wire-3")
    val result = handler.join(wire, guest)
    manager.confirm("client-3", true)
    result.get(5, TimeUnit.SECONDS)
    wire.status.set(ActiveStatus)
    assertSame(handler, manager.getJoinHandler(guest, true))
    wire.status.set(ClosedStatus)
    ApplicationManager.getApplication().invokeAndWait { }
    assertNotSame(handler, manager.getJoinHandler(guest, true))
  }
}
